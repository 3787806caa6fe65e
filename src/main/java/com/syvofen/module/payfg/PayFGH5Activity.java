/*
 * Shows a payment page in a WebView and keeps payment app hand-offs outside it. initView reads an
 * optional "houseBean" extra and sets the title. initListeners later uses that extra to choose
 * between a park-fee request and a house payment URL. The presenter answers through onPayUrlReady,
 * which sets up the WebView with that URL as the referer source and loads it. Back presses and the
 * title bar's back button step through web history before closing.
 */
package com.syvofen.module.payfg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;

import java.util.HashMap;
import java.util.Map;

public class PayFGH5Activity extends BaseActivity implements PayFGView {
    /**
     * 日志标签
     */
    private static final String TAG = "jin";
    @BindView(R.id.my_web_view)
    WebView mWebView;
    @BindView(R.id.pb_progress_bar)
    ProgressBar progressBar;
    private PayFGPresenter presenter;
    private HouseBean houseBean;
    private ButtonTitleBar mTitleBar;

    private void showWechatNotInstalled() {
        showToast6("未安装微信客户端，请先安装微信客户端");
    }

    /**
     * referer is the first payment URL; its truncated form is sent as the Referer header on every
     * in-view navigation.
     */
    private void initWebView(String referer) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new ProgressChromeClient());
        // 设置WebViewClient
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setProgress(0);
            }

            // 证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any certificate error, so such pages never render.
                try {
                    handler.cancel();
                } catch (Exception e) {
                    Logger.error("" + e);
                    PayFGH5Activity.this.showWechatNotInstalled();
                }
            }

            // 当有新连接时，使用当前的 WebView
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                // Always returns true, so the WebView never loads a URL by itself. WeChat pay
                // links leave the app, payment-app links go to launchIntentUrl, and everything
                // else is reloaded here with the Referer header. Any exception, for example when
                // no app handles the intent, ends in the WeChat-not-installed toast.
                try {
                    // 处理微信支付
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        PayFGH5Activity.this.startActivity(intent);
                        return true;
                    } else if (url.contains("platformapi/startApp")) {
                        launchIntentUrl(url);
                    } else if ((Build.VERSION.SDK_INT > 23) && url.contains("platformapi") && url.contains("startApp")) {
                        launchIntentUrl(url);
                    } else {
                        Logger.debug(TAG, "jin--->" + StringTimeUtils.truncatePath(referer));
                        Map<String, String> head = new HashMap<>();
                        head.put("Referer", StringTimeUtils.truncatePath(referer));
                        Logger.debug(TAG, "jin--->" + StringTimeUtils.truncatePath(referer));
                        view.loadUrl(url, head);
                    }
                } catch (Exception e) {
                    Logger.error("" + e);
                    PayFGH5Activity.this.showWechatNotInstalled();
                }
                return true;
            }
        };
        mWebView.setWebViewClient(webViewClient);

    }

    private void launchIntentUrl(String payUrl) {
        try {
            // Parses intent: scheme URLs into an Intent. Parse or launch failures are printed and
            // ignored, so the page simply stays put.
            Intent intent = Intent.parseUri(payUrl, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            // Clearing the component and selector and adding BROWSABLE stops the parsed intent from
            // targeting a specific internal component.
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
    public void onPayUrlReady(String loadH5url) {
        // The WebView is configured here rather than in initView because the Referer source is
        // only known once the URL arrives.
        initWebView(loadH5url);
        Logger.debug(TAG, "getPayFGH5Success---> loadH5url:" + loadH5url);
        mWebView.loadUrl(loadH5url);
    }

    @Override
    protected void initView() {
        mTitleBar= new ButtonTitleBar(PayFGH5Activity.this);
        mTitleBar.setLeftIcon(R.mipmap.back);
        mTitleBar.setTitle("代客缴费");
        mTitleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        mTitleBar.bindClickListeners();
        // Stores houseBean for initListeners; its presence selects the house payment flow and
        // title.
        if (getIntent() != null && getIntent().hasExtra("houseBean")) {
            houseBean = (HouseBean) getIntent().getSerializableExtra("houseBean");
            mTitleBar.setTitle("住所充值");
            mTitleBar.bindClickListeners();
        }else {
            mTitleBar.setTitle("代客缴费");
            mTitleBar.bindClickListeners();
        }
    }

    @Override
    public void onFailure(String error) {
        showToast6(error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks web history and only falls through to the default handling when there
        // is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // At 100 the bar hides. Any later lower value, such as a new page starting, shows it
            // again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void initListeners() {
        presenter = new PayFGPresenter(this, this);
        // Without a house, the URL comes from the park-fee request; with one, it is built at once.
        if (houseBean == null) {
            presenter.requestParkFee();
        } else {
            presenter.loadHousePayUrl(houseBean);
        }
    }
}
