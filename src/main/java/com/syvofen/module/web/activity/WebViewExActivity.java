/*
 * Hosts a web page in an AgentWeb view under a title bar whose back icon walks the web history
 * first and whose right icon opens a share dialog. The static builders pack the title, url,
 * shareVisible, shareUrl and loadCacheElseNetwork extras into an Intent. initView reads every
 * extra except url and builds the title bar. initListeners then reads url, creates the AgentWeb
 * and starts the load. It uses cacheFirst and containerLayout, which initView sets, so initView
 * has to run first. The chrome client rewrites title and loadedUrl as each page reports its title.
 * The lifecycle and key methods use mAgentWeb without a null check, so they depend on
 * initListeners having built it.
 */
package com.syvofen.module.web.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.TitleBar;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareContent;
import com.meltevel.community.common.share.ShareManager;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.web.AgentWeb;
import com.meltevel.web.DefaultWebClient;
import com.meltevel.web.IWebLayout;
import com.meltevel.web.WebChromeClient;

/**
 * WebView加载界面显示
 */

public class WebViewExActivity extends BaseActivity {

    private TitleBar titleBar;
    private LinearLayout containerLayout;

    /**
     * url is the intent URL, with a dt parameter appended when cacheFirst is set. title starts as
     * the extra or the default and is replaced by each page's title. shareUrl is the link handed
     * to the share dialog. loadedUrl stays null until a page reports a title, and that gates
     * sharing.
     */
    private String url, title, shareUrl, loadedUrl;
    /**
     * shareVisible only shows or hides the share icon. cacheFirst both appends the timestamp and
     * switches the cache mode in initListeners.
     */
    private boolean shareVisible, cacheFirst;

    private AgentWeb mAgentWeb;

    /**
     * Passes an empty title, so initView falls back to its default title, and the share icon stays
     * hidden.
     */
    public static Intent newUrlIntent(Context context, String url) {
        return newIntent(context, "", url, false);
    }

    public static Intent newTitledIntent(Context context, String title, String url) {
        return newIntent(context, title, url, false);
    }

    /**
     * Writes no shareUrl extra, so shareUrl reads back as null in initView.
     */
    public static Intent newIntent(Context context, String title, String url, boolean shareVisible) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewExActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareVisible", shareVisible);

        return intent;
    }

    public static Intent newShareIntent(Context context, String title, String url, boolean shareVisible, String shareUrl) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewExActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareVisible", shareVisible);
        intent.putExtra("shareUrl", shareUrl);

        return intent;
    }

    /**
     * Stores cacheFirst under the key loadCacheElseNetwork, which is the key initView reads back
     * into cacheFirst.
     */
    public static Intent newCacheIntent(Context context, String title, String url, boolean shareVisible, boolean cacheFirst) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewExActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareVisible", shareVisible);
        intent.putExtra("loadCacheElseNetwork", cacheFirst);

        return intent;
    }

    /**
     * Passes the same string as both url and shareUrl, so the link shared is the one first loaded,
     * not any later page.
     */
    public static Intent newShareableUrlIntent(Context context, String url, boolean shareVisible) {
        return newShareIntent(context, "", url, shareVisible, url);
    }

    // The names below are the ones the callers use for the builders above.

    public static Intent createIntent(Context context, String url) {
        return newUrlIntent(context, url);
    }

    public static Intent createIntent(Context context, String url, boolean shareVisible) {
        return newShareableUrlIntent(context, url, shareVisible);
    }

    public static Intent createUrlIntent(Context context, String url, boolean shareVisible) {
        return newShareableUrlIntent(context, url, shareVisible);
    }

    public static Intent createIntent(Context context, String title, String url) {
        return newTitledIntent(context, title, url);
    }

    /**
     * This three-argument overload never shows the share icon; it is separate from the
     * four-argument newIntent above.
     */
    public static Intent newIntent(Context context, String title, String url) {
        return newTitledIntent(context, title, url);
    }

    public static Intent createIntent(Context context, String title, String url, boolean shareVisible, String shareUrl) {
        return newShareIntent(context, title, url, shareVisible, shareUrl);
    }

    public static Intent createTitledIntent(Context context, String title, String url, boolean shareVisible, boolean cacheFirst) {
        return newCacheIntent(context, title, url, shareVisible, cacheFirst);
    }

    @Override
    protected void initData() {
        // initView looks up the container, so the layout must be set here before it runs.
        setContentView(R.layout.web_activity_ex);
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        shareVisible = getIntent().getBooleanExtra("shareVisible", false);
        shareUrl = getIntent().getStringExtra("shareUrl");
        cacheFirst = getIntent().getBooleanExtra("loadCacheElseNetwork", false);
        // A missing extra gives null and an absent title gives an empty string; both fall back to
        // the default title.
        if (TextUtils.isEmpty(title)) {
            title = "详情";
        }

        // The container id comes from the web library's resources, not the app's, and AgentWeb is
        // attached inside it later.
        containerLayout = findViewById(com.meltevel.web.R.id.container);
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(title);
        titleBar.setRightIcon(R.mipmap.ic_url_share);
        titleBar.setRightVisible(shareVisible);
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                // AgentWeb gets the first try at going back; only when it reports nothing
                // consumed, or is not built yet, does the activity's own back handling run.
                if (!(mAgentWeb != null && mAgentWeb.back())) {
                    WebViewExActivity.this.onBackPressed();
                }
            }
        });
        titleBar.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // On this channel sharing is blocked with a toast before any content is built.
                if (AppConfig.isCcsn360Channel()) {
                    showToast6("开发中，暂不支持分享");
                    return;
                }
                // Until the first onReceivedTitle sets loadedUrl, tapping share does nothing.
                if (!StringTimeUtils.isBlank(loadedUrl)) {
                    // The shared link is shareUrl, not loadedUrl, and the image is the app logo
                    // turned into a bitmap. The same content goes to both WeChat platforms.
                    ShareContent shareContent = ShareContent.ofImage(shareUrl, title, ImageUtils.toBitmap(AppConfig.getAppLogo()));
                    ShareManager.Builder builder = new ShareManager.Builder(getAppCompatActivity());
                    builder.setTitle(title);
                    builder.setSiteUrl(AppConfig.AppName);
                    builder.putContent(Platform.WeChat, shareContent);
                    builder.putContent(Platform.WeChatMoments, shareContent);

                    ShareManager shareManager = builder.build();
                    shareManager.showShareDialog();
                }

            }
        });
        // Listeners are set first and then bound. The chrome client calls this again after
        // changing the title.
        titleBar.bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the web cache on every destroy, after super, before the web life cycle is ended.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * @return true:消费。<br>false:不消费
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the key when it can handle it, such as back with history available;
        // otherwise default handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, and in onResume it is resumed before
        // super.onResume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    /**
     * The close view is wired to this method by the generated view binding and always finishes the
     * activity.
     */
    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    protected void initListeners() {
        url = getIntent().getStringExtra("url");
        if (cacheFirst && !StringTimeUtils.isBlank(url)) {
            if (url.indexOf("?") != -1) {
                url = url + "&dt=" + System.currentTimeMillis();
            } else {
                url = url + "?dt=" + System.currentTimeMillis();
            }
        }
        // Inflated with no parent; the IWebLayout below returns its webViewParent and webView, so
        // AgentWeb uses these views instead of creating its own.
        View contentView = getLayoutInflater().inflate(R.layout.web_view_content, null);

        // The two -1 values are MATCH_PARENT for width and height in the LinearLayout container.
        AgentWeb.IndicatorBuilder builder = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(containerLayout, new LinearLayout.LayoutParams(-1, -1));//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
        getContext2();
        mAgentWeb = builder
                .useDefaultIndicator(ContextCompat.getColor(this, com.meltevel.door.R.color.colorPrimary), 1)// 使用默认进度条
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Takes the title from view.getTitle() rather than the callback argument.
                        // It then rebinds the title bar and records the current URL, which enables
                        // sharing.
                        WebViewExActivity.this.title = view.getTitle();

                        titleBar.setTitle(WebViewExActivity.this.title);
                        titleBar.bindClickListeners();
                        loadedUrl = view.getUrl();
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//父控件中的某个ID编号
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//校验过程(Https)
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return contentView.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public android.webkit.WebView getWebView() {
                        return contentView.findViewById(R.id.webView);
                    }

                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);

        // The viewport, overview and zoom settings are applied to the AgentWeb settings after
        // go(url) has been called.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
        // The cache mode changes only when cacheFirst is set; otherwise the default mode stays.
        if (cacheFirst) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // With no network only a toast is shown; the load started above is not stopped.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showToast6(getString(R.string.is_ok_network));
        }
    }
}
