package com.meltevel.web;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layout of the app that holds the WebView AgentWeb should use.
 */
public interface IWebLayout {

    /**
     * The view added to AgentWeb's parent; it contains the WebView.
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * The WebView inside getLayout(); null lets AgentWeb make one and add it to the layout.
     */
    @Nullable
    WebView getWebView();
}
