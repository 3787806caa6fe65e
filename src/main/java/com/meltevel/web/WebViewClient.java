package com.meltevel.web;

/**
 * The WebView client callers extend; AgentWeb's {@link DefaultWebClient} passes page events on
 * to it.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
