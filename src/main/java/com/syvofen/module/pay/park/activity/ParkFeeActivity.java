/*
 * Shows a parking-fee payment page in a WebView and hands payment links to other apps. On the
 * first resume it creates a presenter and starts the payment with the plate and card extras read
 * in initView. showPayUrl and onFailure are this activity's ParkFeePaymentView callbacks: the
 * first installs the web clients and loads the given address, and the second shows a toast. Inside
 * the page, WeChat pay links open through an ACTION_VIEW intent and Alipay startApp links through
 * a parsed intent URI. Every other link is reloaded in the same WebView with a Referer header
 * derived from the first payment address.
 */
package com.syvofen.module.pay.park.activity;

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
import com.syvofen.parkfee.view.ParkFeePaymentPresenter;
import com.syvofen.parkfee.view.ParkFeePaymentView;
import com.syvofen.parkfee.presenter.ParkFeePaymentPresenterImpl;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ParkFeeActivity extends BaseActivity implements ParkFeePaymentView {

    @BindView(R.id.my_web_view)        WebView mWebView;
    @BindView(R.id.pb_progress_bar)    ProgressBar progressBar;

    /**
     * These extras from the launching intent are read in initView and passed unchanged to
     * startPayment on the first resume; each is null if its extra is absent.
     */
    private String plateNum;
    private String punitId;
    private String cardTypeId;
    private String cardPoolId;
    private ButtonTitleBar titleBar;
    private ParkFeePaymentPresenter presenter;


    /**
     * Url is captured by the client below and reused as the Referer source for every later link,
     * so it must be the first page's address; that is why showPayUrl calls this before loading.
     */
    private void initWebView(final String Url) {
        //支持页面中的js
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        //设置可以自动打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置进度栏
        mWebView.setWebChromeClient(new ProgressChromeClient());
        //设置WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //重置进度栏
                progressBar.setProgress(0);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    handler.cancel();
                } catch (Exception e) {
                    showWeChatNotInstalledTip();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //访问微信H5支付
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);

                        return true;
                    } else if (url.contains("platformapi/startApp")) {
                        //支付宝支付唤起支付宝
                        openIntentUrl(url);
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startApp")) {
                        openIntentUrl(url);
                    } else {
                        // Referer 取自最初加载的支付页地址
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", StringTimeUtils.truncatePath(Url));
                        Logger.debug("jin", "jin--->" + StringTimeUtils.truncatePath(Url));
                        view.loadUrl(url, extraHeaders);
                    }
                } catch (Exception e) {
                    Logger.error("" + e);
                    showWeChatNotInstalledTip();
                    return true;
                }
                return true;
            }
        });
    }

    /*
    * 打开其他意图URI地址
    * */
    private void openIntentUrl(String Url) {
        try {
            // URI_INTENT_SCHEME turns an intent-style URI into an Intent. Adding BROWSABLE and
            // clearing the component and selector means only activities that accept browsable
            // links with the parsed action and data can be started, not a class named inside the
            // URI.
            Intent intent = Intent.parseUri(Url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 进度栏
     */
    public class ProgressChromeClient extends WebChromeClient {
        /**
         * newProgress runs from 0 to 100. The bar is made visible again when a load reports less
         * than 100 while the bar is GONE.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            if (newProgress != 100 && progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 未安装微信客户端提示
     */
    private void showWeChatNotInstalledTip() {
        showToast6("未安装微信客户端，请先安装微信客户端");
    }


    @Override
    protected void initData() {
        setContentView(R.layout.activity_pay_park);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        plateNum = getIntent().getStringExtra("plateNum");
        int type = getIntent().getIntExtra("type", 0);
        cardTypeId = getIntent().getStringExtra("cardTypeId");
        cardPoolId = getIntent().getStringExtra("cardPoolId");
        punitId = getIntent().getStringExtra("punitId");
        titleBar = new ButtonTitleBar(this);
        // Card types 2 and 7 get the home_pay2 title; every other value, including a missing
        // extra, gets home_pay. For example, cardTypeId "7" shows home_pay2, while "3" or null
        // shows home_pay. Both bars otherwise have the same back and record buttons.
        if (null != cardTypeId && (cardTypeId.equals("2") || cardTypeId.equals("7"))) {
            titleBar.setLeftIcon(R.mipmap.back)
                    .setTitleRes(R.string.home_pay2)
                    .setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setRightIcon(R.mipmap.pay_record)
                    .setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the payment record list with no extras.
                            Intent intent = new Intent(ParkFeeActivity.this, PFRecordActivity.class);
                            startActivity(intent);
                        }
                    }).bindClickListeners();
        } else {
            titleBar.setLeftIcon(R.mipmap.back)
                    .setTitleRes(R.string.home_pay)
                    .setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setRightIcon(R.mipmap.pay_record)
                    .setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ParkFeeActivity.this, PFRecordActivity.class);
                            startActivity(intent);
                        }
                    }).bindClickListeners();
        }

    }

    @Override
    public void showPayUrl(String loadH5url) {
        initWebView(loadH5url);
        Logger.debug("jin", "getParkMonthFeeH5Success---> loadH5url:" + loadH5url);
        mWebView.loadUrl(loadH5url);
    }

    @Override
    public void onFailure(String message) {
        showToast6(message);
    }

    /**
     * Runs on every resume; the presenter is created and the payment started only on the first
     * resume, so returning from a payment app keeps the current page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // JavaScript and DOM storage are switched on at every resume, before startPayment runs on
        // the first one.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);// 设置WebView是否支持Javascript
        webSetting.setDomStorageEnabled(true);
        if (presenter == null) {
            // This activity is passed as both constructor arguments.
            presenter = new ParkFeePaymentPresenterImpl(this, this);

            presenter.startPayment(plateNum, cardTypeId, cardPoolId, punitId);
        }
    }

}
