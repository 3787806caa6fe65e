/*
 * Forwards page-load progress to an optional ProgressBar, setting its value on each change and
 * hiding it once progress reaches 100.
 */
package com.meltevel.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The chrome client callers extend; it also drives AgentWeb's progress indicator.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /**
     * Package-private, so only classes in this package can set it; while it is null, progress
     * updates go nowhere.
     */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
