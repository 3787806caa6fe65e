/*
 * Builds a WebView screen through a builder chain: with() gives an AgentBuilder, setAgentWebParent
 * gives an IndicatorBuilder, useDefaultIndicator gives the CommonBuilder, and createAgentWeb gives
 * a PreAgentWeb whose go() loads the first page. createAgentWeb does all the view work: it stacks
 * the page content, an optional hidden error view and an optional progress bar in one FrameLayout,
 * turns on JavaScript and DOM storage, installs the clients, and adds the frame to the parent. The
 * AgentWeb then holds only the WebView, which back navigation, cache clearing, lifecycle
 * forwarding and settings access all share.
 */
package com.meltevel.web;

import android.app.Activity;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.graphics.PorterDuff;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * A WebView placed in a parent of the activity, with a thin progress bar on top, an error view for
 * a failed page, and the handling of links to other apps (see {@link DefaultWebClient}). Built
 * with {@code AgentWeb.with(activity).setAgentWebParent(..)...createAgentWeb().ready().go(url)}.
 */
public class AgentWeb {

    /**
     * How pages over https are checked; STRICT_CHECK cancels a page whose certificate fails, as
     * the WebView does by default.
     */
    public enum SecurityType {
        STRICT_CHECK
    }

    /**
     * The one WebView that WebLifeCycle and AgentWebSettings also hold.
     */
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;
    private final AgentWebSettings agentWebSettings;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
        this.agentWebSettings = new AgentWebSettings(webView);
    }

    /**
     * Entry point of the builder chain; the activity is the context for every view created later.
     */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * Goes back one page; false when there is no page to go back to.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The back key goes back one page while there is one; other keys are not taken.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // back() runs only for the back key; a false result lets the activity handle the key
        // itself, e.g. by closing when there is no history.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() {
        // true also deletes the cached files on disk, not only the memory cache.
        webView.clearCache(true);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    /**
     * Passes the activity's pause, resume and destroy on to the WebView.
     */
    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /**
         * The WebView is detached from its parent before destroy; neither it nor this AgentWeb may
         * be used afterwards.
         */
        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static class AgentWebSettings {
        private final WebView webView;

        AgentWebSettings(WebView webView) {
            this.webView = webView;
        }

        /**
         * Returns the WebView's live settings, so changes apply to this page at once.
         */
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * parent and layoutParams are used only at the end of createAgentWeb, when the frame is
         * added.
         */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /**
         * A progress bar of the given colour and height in dp along the top of the page.
         */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            // Stored on the shared CommonBuilder; a height of 0 or less means no progress bar is
            // added.
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        /**
         * Package-private so IndicatorBuilder can set it; both indicator values default to 0,
         * meaning no bar.
         */
        int indicatorColor;
        int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        /**
         * 0 means no error view is inflated.
         */
        private int errorLayout;
        /**
         * -1 makes the whole error view reload the page on a click.
         */
        private int errorClickId = -1;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        /**
         * Passed to DefaultWebClient, which returns it for a non-web link that no app resolves.
         */
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /**
         * The layout shown over the page when the main page fails to load. clickId is the view
         * in it that reloads the page; -1 means the whole error view does.
         */
        public CommonBuilder setMainFrameErrorView(@LayoutRes int errorLayout, @IdRes int clickId) {
            this.errorLayout = errorLayout;
            this.errorClickId = clickId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /**
         * A link to another app that no installed app can open is dropped.
         */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = null;
            View content;
            // A supplied layout is detached from any earlier parent first, since a view that
            // already has a parent cannot be added to the frame.
            if (webLayout != null) {
                content = webLayout.getLayout();
                webView = webLayout.getWebView();
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
            } else {
                content = null;
            }
            // With no WebView from the layout, a new one is made: it fills the layout when that
            // layout is a ViewGroup, and otherwise it becomes the content itself, replacing any
            // non-group layout view.
            if (webView == null) {
                webView = new WebView(activity);
                if (content instanceof ViewGroup) {
                    ((ViewGroup) content).addView(webView, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    content = webView;
                }
            }
            // -1 is MATCH_PARENT for both width and height.
            frame.addView(content, new FrameLayout.LayoutParams(-1, -1));

            // A final copy so the click listener below can reload it.
            final WebView finalWebView = webView;
            View errorView = null;
            if (errorLayout != 0) {
                // Inflated with the frame as parent only for its layout params, then added
                // explicitly; it starts hidden, and DefaultWebClient shows it on a main-page error
                // and hides it when a page starts.
                errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                errorView.setVisibility(View.GONE);
                // If clickId is not found in the error layout, no view reloads the page.
                View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
                if (clickView != null) {
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finalWebView.reload();
                        }
                    });
                }
                // Added after the content so it is drawn above the page when shown.
                frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            }

            // The caller's chrome client, or a new one, receives the progress bar through its
            // indicator field.
            WebChromeClient chromeClient = webChromeClient != null ? webChromeClient : new WebChromeClient();
            if (indicatorHeightDp > 0) {
                ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                indicator.getProgressDrawable().setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
                // dp to pixels with the screen density, at least 1 px; 2 dp at density 3.0 gives 6
                // px.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeightDp, activity.getResources().getDisplayMetrics());
                // Added last, so the bar lies over both the page and the error view at the top.
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(height, 1)));
                chromeClient.indicator = indicator;
            }

            WebSettings settings = webView.getSettings();
            // JavaScript and DOM storage are turned on for every page this WebView loads.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebChromeClient(chromeClient);
            // DefaultWebClient is always installed; the caller's client, if any, becomes its
            // delegate for page events and web links.
            webView.setWebViewClient(new DefaultWebClient(activity, webViewClient, openOtherPageWays, interceptUnknownUrl, errorView));

            // Nothing appears in the parent until this call.
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /**
     * A built AgentWeb that has not loaded a page yet.
     */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Returns the same object; no state changes here.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /**
         * Loads url; an empty url loads nothing.
         */
        public AgentWeb go(String url) {
            // A null or empty url loads nothing, but the AgentWeb is still returned for later use.
            if (url != null && url.length() > 0) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
