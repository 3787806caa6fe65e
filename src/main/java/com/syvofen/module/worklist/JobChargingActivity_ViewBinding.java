/*
 * ButterKnife-style binding that fills JobChargingActivity's WebView and ProgressBar fields by id.
 * unbind nulls them again and can run once only.
 */
package com.syvofen.module.worklist;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class JobChargingActivity_ViewBinding implements Unbinder {
    private JobChargingActivity target;

    @UiThread
    public JobChargingActivity_ViewBinding(JobChargingActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type; the message
        // names the field.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JobChargingActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.progressBar = null;
    }
}
