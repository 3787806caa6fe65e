/*
 * Message dialog drawn by buildBody: title, message and an optional custom view over an OK button
 * and, when cancelText is non-null, a cancel button after it. The static show builds and shows at
 * once, so the chained setters usually run on a showing dialog; each stores its value and calls
 * refresh, which rebuilds the card with the new listeners or layout. A null listener makes its
 * button just close the dialog; a listener returning true keeps it open.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.view.View;

import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog: title, message or a custom view, an OK button and an optional cancel button.
 */
public class CommonDialog2 extends BaseDialog {

    private final String title;
    private final String message;
    private final String okText;
    private final String cancelText;
    private View customView;
    /**
     * Starts at 0, so buttons sit in a row unless set to 1.
     */
    private int buttonOrientation;
    private ConfirmListener onConfirmListener;
    private ConfirmListener negativeListener;

    private CommonDialog2(Context context, String title, String message, String okText, String cancelText) {
        super(context);
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public static CommonDialog2 show(Context context, String title, String message, String okText) {
        return show(context, title, message, okText, null);
    }

    /**
     * A null cancelText leaves out the cancel button.
     */
    public static CommonDialog2 show(Context context, String title, String message, String okText, String cancelText) {
        CommonDialog2 dialog = new CommonDialog2(context, title, message, okText, cancelText);
        dialog.show();
        return dialog;
    }

    /**
     * 0 puts the buttons in a row, 1 in a column.
     */
    public CommonDialog2 setButtonOrientation(int orientation) {
        this.buttonOrientation = orientation;
        refresh();
        return this;
    }

    public CommonDialog2 setCustomView(View view) {
        this.customView = view;
        refresh();
        return this;
    }

    public CommonDialog2 setOnConfirmListener(ConfirmListener listener) {
        this.onConfirmListener = listener;
        refresh();
        return this;
    }

    /**
     * Told when the cancel button is tapped.
     */
    public CommonDialog2 setNegativeListener(ConfirmListener listener) {
        this.negativeListener = listener;
        refresh();
        return this;
    }

    @Override
    protected View createContentView() {
        List<ButtonSpec> buttons = new ArrayList<>();
        // OK comes first, so in a row it is on the left of the cancel button.
        buttons.add(new ButtonSpec(okText, onConfirmListener));
        // With a null cancelText the OK button is the only one.
        if (cancelText != null) {
            buttons.add(new ButtonSpec(cancelText, negativeListener));
        }
        return buildBody(title, message, customView, buttons, buttonOrientation);
    }
}
