/*
 * ButterKnife-style binding for WebViewExActivity that sends clicks on the close view to
 * onViewClicked through a debouncing listener. unbind detaches the listener and drops the target,
 * and it can run once only.
 */
package com.syvofen.module.web.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class WebViewExActivity_ViewBinding implements Unbinder {
    private WebViewExActivity target;

    private View closeView;

    @UiThread
    public WebViewExActivity_ViewBinding(final WebViewExActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the source has no R.id.close, and the message names the
        // bound method.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the view from holding the anonymous listener, which keeps a
        // reference to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
