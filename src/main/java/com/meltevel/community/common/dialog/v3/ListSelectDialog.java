/*
 * Pick list: each text becomes a tappable row in a vertical list inside a ScrollView, placed in
 * buildBody's card with no title and no buttons. A tap requests the dismissal and then passes the
 * text and its index to the listener. The array overload wraps the array with Arrays.asList and
 * uses the same path.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.util.DialogSettings;

import java.util.Arrays;
import java.util.List;

/**
 * A list of texts to pick one from; a pick reports the text and its index and closes the dialog.
 */
public class ListSelectDialog extends BaseDialog {

    private final List<String> items;
    private final OnItemSelectListener listener;

    private ListSelectDialog(Context context, List<String> items, OnItemSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    public static ListSelectDialog show(Context context, List<String> items, OnItemSelectListener listener) {
        ListSelectDialog dialog = new ListSelectDialog(context, items, listener);
        dialog.show();
        return dialog;
    }

    public static ListSelectDialog show(Context context, String[] items, OnItemSelectListener listener) {
        return show(context, Arrays.asList(items), listener);
    }

    @Override
    protected View createContentView() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(14);
        int textColor = DialogSettings.theme == DialogSettings.THEME.DARK ? 0xFFFFFFFF : 0xFF333333;
        // One row per item, in list order; the index passed on is the item's position, so an empty
        // list gives an empty card.
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            final String text = items.get(i);
            TextView item = new TextView(context);
            item.setText(text);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(textColor);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal is requested before the listener runs; with a null listener a tap
                    // only closes the dialog.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(text, index);
                    }
                }
            });
            list.addView(item);
        }
        // The ScrollView lets a long list scroll inside the window.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // No buttons, so the dialog closes only by a pick, a back press or an outside touch when
        // cancelable.
        return buildBody(null, null, scroll, null, 0);
    }
}
