package com.meltevel.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * AgentWeb's WebView client. Links with a scheme other than http(s) open another app (asking the
 * user first with {@link OpenOtherPageWays#ASK}); with interception on, such a link that no app
 * handles is dropped instead of shown as an error. Without a way set, other apps are not
 * opened. A failed main page shows the error view. Page
 * events are passed on to the caller's client.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        /** Ask the user before opening the other app. */
        ASK
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final View errorView;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays openOtherPageWays,
                     boolean interceptUnknownUrl, View errorView) {
        this.activity = activity;
        this.delegate = delegate;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.errorView = errorView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https go to the caller's client if there is one; false lets the WebView load
        // them itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK starts the other app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checked before asking, so the user is never asked about a link no app can open.
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!handled) {
            // true drops the link; false hands it back to the WebView to load.
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否允许页面打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startOtherApp(intent);
                        }
                    })
                    .show();
        }
        // Every non-http link that reaches here returns true, so the WebView never loads it
        // itself, whether or not the user agrees.
        return true;
    }

    private void startOtherApp(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (errorView != null) {
            // Each new page hides the error view, including the reload started from that view.
            errorView.setVisibility(View.GONE);
        }
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of sub-resources such as images or scripts leave the page visible.
        if (request.isForMainFrame() && errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }
}
