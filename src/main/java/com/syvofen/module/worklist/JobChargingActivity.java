/*
 * Shows a work order's payment page in a WebView and hands payment links to outside apps.
 * initListeners takes the first stored user's ruid, appends it to the WEB_URL extra, sets up the
 * WebView through initWebView and loads the page. The WebViewClient keeps ordinary links inside
 * the WebView, adding a Referer header derived from the starting URL. The weixin pay scheme and
 * platformapi/startApp links start external activities instead. ProgressWebChromeClient drives the
 * progress bar.
 */
package com.syvofen.module.worklist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工单要缴纳的费用清单详情
 */

public class JobChargingActivity extends BaseActivity {

    @BindView(R.id.pb_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.my_web_view)
    WebView mWebView;
    private ButtonTitleBar headerBar;


    /**
     * Shows the bar for any progress below 100 and hides it at 100, so a new navigation shows it
     * again.
     */
    public class ProgressWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int i) {
            progressBar.setProgress(i);
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }
            super.onProgressChanged(view, i);
        }

    }

    /**
     * Called from both catch blocks in the WebViewClient, whatever the exception was.
     */
    private void showNoWeChatTip() {
        showToast6("未安装微信客户端，请先安装微信客户端");
    }

    /**
     * The url parameter is used only to build the Referer header for in-page navigations.
     */
    private void initWebView(final String url) {
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new ProgressWebChromeClient());

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets the bar at the start of each page; ProgressWebChromeClient then fills it
                // and hides it at 100.
                progressBar.setProgress(0);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    // 证书无效时不继续加载
                    handler.cancel();
                }catch (Exception e){
                    Logger.error(""+e);
                    showNoWeChatTip();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    // With no app to handle the weixin pay URL, startActivity throws
                    // ActivityNotFoundException, which the catch turns into the tip toast.
                    if (s.startsWith("weixin://wap/pay?")) {
                        //微信支付
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                        return true;
                    } else if (s.contains("platformapi/startApp")) {//调用支付宝
                        openIntentUrl(s);
                    } else if (Build.VERSION.SDK_INT > 23 && s.contains("platformapi") && s.contains("startApp")) {
                        openIntentUrl(s);
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        // The Referer is truncatePath of the first URL, not the page being left.
                        extraHeaders.put("Referer", StringTimeUtils.truncatePath(url));
                        view.loadUrl(s, extraHeaders);
                    }
                }catch (Exception e){
                    Logger.error(""+e);
                    showNoWeChatTip();
                }
                return true;
            }
        };
        mWebView.setWebViewClient(webViewClient);
    }

    /**
     * Parses an intent: URI, as in the sample below. Clearing the component and selector makes the
     * system pick the target from the action, data and categories instead of a class named in the
     * URL. Failures are only printed, with no toast.
     */
    private void openIntentUrl(String redir) {
        try {
            Intent intent = Intent.parseUri(redir, Intent.URI_INTENT_SCHEME);
            //intent:#Intent;action=com.xxx;category=android.intent.category.test;S.key1=v1;end
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_property_fee);
    }

    @Override
    protected void initView() {
        headerBar = new ButtonTitleBar(this);
        headerBar.setLeftIcon(R.mipmap.back);
        headerBar.setTitle("工单支付详情");
        headerBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerBar.bindClickListeners();
    }

    @Override
    protected void initListeners() {

        // With no stored user the method returns before initWebView, and no page is loaded.
        List<User> usersList = UserManager.getInstance(this).loadUsers();
        if (usersList == null || usersList.size() == 0) {
            return;
        }

        String ruid = usersList.get(0).getRuid();
        String url = getIntent().getStringExtra("WEB_URL") + "&ruid=" + ruid;

        String str = "---> bill detail url:" + url;
        initWebView(url);
        mWebView.loadUrl(url);// 加载需要显示的网页
    }
}
