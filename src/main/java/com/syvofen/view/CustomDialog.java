package com.syvofen.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StyleRes;

/**
 * A plain dialog around one view, placed by the caller through getWindow() before initView.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Must run before any content is set. Calling requestWindowFeature after setContentView
        // throws, so it sits in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts view in the dialog with the given size and shows it. touchOutFinish lets a touch
     * outside the view close the dialog.
     */
    public void initView(Context context, View view, boolean touchOutFinish, ViewGroup.LayoutParams params) {
        // Sets the content and shows the dialog in one step. A second call replaces the content.
        setContentView(view, params);
        setCanceledOnTouchOutside(touchOutFinish);
        show();
    }
}
