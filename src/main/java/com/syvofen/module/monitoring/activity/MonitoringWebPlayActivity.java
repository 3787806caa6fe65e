/*
 * Plays a monitoring video's web page in a landscape AgentWeb view and, when a play-time limit is
 * given, closes itself after that many minutes. initView reads the URL and minute limit from the
 * intent, and initListeners builds the web view and loads the URL. When a page finishes loading, a
 * countdown starts and a tip slides in for five seconds, and in the last five seconds the tip
 * shows the seconds left. onDestroy cancels the timer and the pending tip callbacks and tears down
 * the web view.
 */
package com.syvofen.module.monitoring.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvofen.base.BaseActivity;
import com.syvofen.util2.SoftKeyboardWatcher;
import com.syvofen.util2.ViewAnimationHelper;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.web.AgentWeb;
import com.meltevel.web.DefaultWebClient;
import com.meltevel.web.IWebLayout;
import com.meltevel.web.WebChromeClient;
import com.meltevel.web.WebViewClient;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MonitoringWebPlayActivity extends BaseActivity implements SoftKeyboardWatcher.OnSizeChangedListener {

    private FrameLayout contentFrame;
    private AgentWeb agentWeb;
    private View timeTipView;
    private TextView tipLabel;

    private String playUrl;
    private int maxPlayMinutes;
    /**
     * True only for a positive minute limit; a missing or zero "maxPlayTime" extra means no
     * countdown and no tip.
     */
    private boolean hasTimeLimit;

    private CountDownTimer countDownTimer;
    private Handler handler;

    @Override
    protected void initData() {
        setContentView(R.layout.monitoring_activity_web_play);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.meltevel.door.R.anim.activity_backward_enter, com.meltevel.door.R.anim.activity_backward_exit);
    }

    @Override
    protected void initView() {
        contentFrame = findViewById(R.id.flContainer);
        timeTipView = findViewById(R.id.llTimeTip);
        // The tip view is raised above the web container so it stays visible over the video.
        timeTipView.bringToFront();
        tipLabel = findViewById(R.id.tvTipLabel);

        playUrl = getIntent().getStringExtra("url");
        maxPlayMinutes = getIntent().getIntExtra("maxPlayTime", 0);
        hasTimeLimit = (maxPlayMinutes > 0);
        // A missing or empty URL shows a message and closes the screen.
        if (StringUtils2.isEmptyText(playUrl)) {
            showToast6("播放地址无效");
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //自适应
        AutoSize.autoConvertDensityBaseOnWidth(this, AutoSizeConfig.getInstance().getDesignWidthInDp());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view's cache is cleared before its own lifecycle teardown.
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (handler != null) {
            // Drops the pending tip fade-out along with the handler itself.
            handler.removeCallbacksAndMessages(this);
            handler = null;
        }
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // Landscape is requested before the layout is created, so the screen opens in landscape.
        overridePendingTransition(com.meltevel.door.R.anim.activity_forward_enter, com.meltevel.door.R.anim.activity_forward_exit);
        //设置强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void initListeners() {
        new SoftKeyboardWatcher(this, this);

        // The layout is inflated without a parent; its inner parent and WebView are handed to
        // AgentWeb through IWebLayout instead of AgentWeb creating its own.
        final View layoutView = getLayoutInflater().inflate(R.layout.monitoring_layout_webview, null);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentFrame, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), com.meltevel.door.R.color.colorPrimary), 1)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // playUrl follows the page the web view is showing, not only the URL from
                        // the intent.
                        playUrl = view.getUrl();
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Every finished page load starts the countdown from the full limit again,
                        // because startCountDown restarts the existing timer.
                        if (hasTimeLimit) {
                            startCountDown();
                            showTip(String.format("为合理使用小区直播资源，视频将在%d分钟后关闭。如需再次观看，请重新播放。", maxPlayMinutes));
                        }
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return layoutView.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return layoutView.findViewById(R.id.webView);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(playUrl);

        // Wide viewport, overview mode and zoom controls are turned off after the web view is
        // created, so the page is shown at its own width without pinch zoom.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any size change, such as the soft keyboard opening, resets the container to the full
        // screen size.
        adjustVideoSize();
    }

    private void startCountDown() {
        if (countDownTimer == null) {

            // The limit in minutes is turned into milliseconds with one tick per second, for
            // example 10 minutes gives 600000 ms.
            countDownTimer = new CountDownTimer(maxPlayMinutes * 60 * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down, for example 4999 ms gives 4.
                    int seconds = (int) (millisUntilFinished / 1000);
                    // At 5 seconds the tip slides in again; from 4 down it is only updated while
                    // still visible, which the five-second fade-out allows.
                    if (seconds == 5) {
                        showTip(String.format("%d秒后将关闭视频，如需再次观看，请重新播放。", seconds));
                    } else if (seconds < 5) {
                        updateTipIfVisible(String.format("%d秒后将关闭视频，如需再次观看，请重新播放。", seconds));
                    }
                }

                public void onFinish() {
                    // When time runs out the screen closes, using the backward transition from
                    // finish.
                    MonitoringWebPlayActivity.this.finish();
                }
            };
        }
        countDownTimer.start();
    }

    private void adjustVideoSize() {
        ViewGroup.LayoutParams params = contentFrame.getLayoutParams();
        int width = ScreenUtil.getScreenWidth();
        int height = ScreenUtil.getScreenHeight();
        params.width = width;// 设置当前控件布局的宽度
        params.height = height;// 设置当前控件布局的高度
        contentFrame.setLayoutParams(params);// 将设置好的布局参数应用到控件中
    }

    private void showTip(String tip) {
        tipLabel.setText(tip);
        ViewAnimationHelper.fadeInFromTop(timeTipView);

        if (handler == null) {
            handler = new Handler();
        }
        // The tip fades out after 5000 ms unless the activity is already finishing or destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing() && timeTipView != null) {
                    ViewAnimationHelper.fadeOutToTop(timeTipView);
                }
            }
        }, 5000);
    }

    private void updateTipIfVisible(String tip) {
        // The label is changed only while the tip is shown, so a hidden tip is not brought back.
        if (timeTipView != null && timeTipView.getVisibility() == View.VISIBLE) {
            tipLabel.setText(tip);
        }
    }

}
