/*
 * Binds ParkFeeActivity's WebView and progress bar from the source view, throwing when either id
 * is missing or has the wrong type. unbind clears both fields.
 */
package com.syvofen.module.pay.park.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class ParkFeeActivity_ViewBinding implements Unbinder {
    private ParkFeeActivity target;

    @UiThread
    public ParkFeeActivity_ViewBinding(ParkFeeActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkFeeActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.progressBar = null;
    }
}
