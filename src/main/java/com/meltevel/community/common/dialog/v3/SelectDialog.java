/*
 * Bottom sheet of icon-over-text items, each taking an equal share of one row, placed in
 * buildBody's card with no title or buttons. The constructor sets BOTTOM alignment before show, so
 * placeWindow puts the window at the bottom. A tap passes the dialog, the item's position and the
 * item to the listener, whose result decides whether the dialog stays. Icons are loaded once when
 * each SelectDialogItem is built.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.util.DialogSettings;

import java.util.List;

/**
 * A row of items, each an icon over a text (e.g. the share targets), at the bottom of the screen.
 * A tap calls the listener; returning true keeps the dialog open, false closes it.
 */
public class SelectDialog extends BaseDialog {

    private final List<SelectDialogItem> items;
    private final SelectDialogListener listener;

    private SelectDialog(Context context, List<SelectDialogItem> items, SelectDialogListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        // Set before show so the first placeWindow already uses it; setAlign can still change it
        // later.
        this.align = ALIGN.BOTTOM;
    }

    public static SelectDialog show(Context context, List<SelectDialogItem> items, SelectDialogListener listener) {
        SelectDialog dialog = new SelectDialog(context, items, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected View createContentView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(12);
        row.setPadding(pad, pad, pad, pad);
        int textColor = DialogSettings.theme == DialogSettings.THEME.DARK ? 0xFFFFFFFF : 0xFF333333;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final SelectDialogItem item = items.get(i);
            TextView itemView = new TextView(context);
            itemView.setText(item.text);
            itemView.setTextColor(textColor);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            itemView.setGravity(Gravity.CENTER);
            // The icon is drawn above the text.
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
            itemView.setCompoundDrawablePadding(dp(6));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener or a false result closes the dialog; true keeps it open, for
                    // example to let the caller show something else first.
                    if (listener == null || !listener.onItemClick(SelectDialog.this, position, item)) {
                        dismiss();
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally; for example four items each get a
            // quarter of it.
            row.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return buildBody(null, null, row, null, 0);
    }

    public static class SelectDialogItem {
        final Drawable icon;
        final String text;

        public SelectDialogItem(Context context, @DrawableRes int iconRes, String text) {
            // The drawable is resolved here from the resource, once, so every rebuild reuses the
            // same object.
            this.icon = ContextCompat.getDrawable(context, iconRes);
            this.text = text;
        }
    }

    public interface SelectDialogListener {
        boolean onItemClick(SelectDialog dialog, int position, SelectDialogItem item);
    }
}
