/*
 * Dialog with one single-line text field between an optional title and message and optional cancel
 * and OK buttons. build only constructs it; the setters store values and call refresh, and show
 * displays it and, if DialogSettings.autoShowInputKeyboard is on, focuses the field and asks for
 * the keyboard. The field is made once and kept, so text typed stays across rebuilds. The OK
 * button hands the current text to its InputConfirmListener, whose result decides whether the
 * dialog stays open.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.app.dialog.listener.InputConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.util.DialogSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with one text field. The OK listener gets the text; returning true keeps the dialog
 * open.
 */
public class TextInputDialog extends BaseDialog {

    private String title;
    private String message;
    private String hintText;
    private String okText;
    private InputConfirmListener okListener;
    private String cancelText;
    /**
     * Made on the first createContentView and reused after that; buildBody detaches it from the
     * old card on each rebuild.
     */
    private EditText editText;

    private TextInputDialog(Context context) {
        super(context);
    }

    /**
     * Builds the dialog without showing it.
     */
    public static TextInputDialog build(Context context) {
        return new TextInputDialog(context);
    }

    public TextInputDialog setTitle(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public TextInputDialog setMessage(String message) {
        this.message = message;
        refresh();
        return this;
    }

    public TextInputDialog setHintText(String hintText) {
        this.hintText = hintText;
        // Sets the hint on the existing field directly, with no rebuild; before show the stored
        // value is applied in createContentView.
        if (editText != null) {
            editText.setHint(hintText);
        }
        return this;
    }

    public TextInputDialog setOkButton(String text, InputConfirmListener listener) {
        this.okText = text;
        this.okListener = listener;
        refresh();
        return this;
    }

    public TextInputDialog setCancelButton(String text) {
        this.cancelText = text;
        refresh();
        return this;
    }

    @Override
    public void show() {
        // super.show runs createContentView first, which makes editText, so the requestFocus below
        // never finds it null.
        super.show();
        if (DialogSettings.autoShowInputKeyboard && dialog.getWindow() != null) {
            editText.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected View createContentView() {
        if (editText == null) {
            editText = new EditText(context);
            editText.setSingleLine(true);
        }
        // Reapplied on every rebuild so the stored hint wins.
        editText.setHint(hintText);
        List<ButtonSpec> buttons = new ArrayList<>();
        if (cancelText != null) {
            // The cancel button has no listener, so it only closes the dialog.
            buttons.add(new ButtonSpec(cancelText, null));
        }
        if (okText != null) {
            buttons.add(new ButtonSpec(okText, new ConfirmListener() {
                @Override
                public boolean onClick(BaseDialog dialog, View v) {
                    // With no OK listener this returns false and the dialog closes; a listener
                    // returning true keeps it open with the text as typed.
                    return okListener != null && okListener.onClick(dialog, v, editText.getText().toString());
                }
            }));
        }
        return buildBody(title, message, editText, buttons, 0);
    }
}
