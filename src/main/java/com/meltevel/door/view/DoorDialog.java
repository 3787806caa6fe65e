/*
 * Dialog that takes a content view and a single flag that controls touch-outside dismissal,
 * back-key dismissal and the key listener, then shows itself if it is not already showing.
 */
package com.meltevel.door.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class DoorDialog extends Dialog {

    /**
     * Acts only on the first back-key event (repeat count 0): it cancels the dialog and consumes
     * the event. Other keys return false and get normal handling.
     */
    public DialogInterface.OnKeyListener cancelOnBackListener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                if (dialog != null) {
                    dialog.cancel();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Consumes the first back-key event without acting, so back does not close the dialog; other
     * keys pass through.
     */
    public DialogInterface.OnKeyListener blockBackListener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };


    public DoorDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setDialogContent(Context context, View v, boolean outSideCancel, ViewGroup.LayoutParams params) {

        setContentView(v, params);
        // One flag drives all three behaviours; e.g. false means the dialog ignores outside
        // touches and back, and only code can dismiss it.
        setCanceledOnTouchOutside(outSideCancel);
        setCancelable(outSideCancel);
        if (true == outSideCancel) {
            setOnKeyListener(cancelOnBackListener);
        } else {
            setOnKeyListener(blockBackListener);
        }
        // Shows only when hidden, so a repeated call swaps the content without a second show.
        if (!isShowing()) {
            show();
        }

    }

}
