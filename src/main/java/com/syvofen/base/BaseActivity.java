/*
 * Base activity whose onCreate runs a fixed sequence: create the swipe-back helper before the
 * framework's onCreate, record app start with the push agent, then call onPreCreate, initData,
 * ButterKnife binding, initView, title and status bar setup, and initListeners in that order. The
 * swipeBackHelper field is shared by onCreate, finish, onBackPressed and the swipe callbacks, and
 * it exists only when isSupportSwipeBack answered true during onCreate. getResources re-applies
 * width-based density adaptation on each call unless isAutoSizeEnabled is overridden to return
 * false. The active flag is set in onCreate and cleared in onDestroy, and it gates
 * runOnUiThreadIfActive.
 */
package com.syvofen.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.syvofen.tenet.base.R;
import com.syvofen.util2.CallUiHelper;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.MessageUtils;
import com.meltevel.community.app.dialog.ToastUtils;
import com.umeng.message.PushAgent;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    /**
     * Stays true from onCreate until onDestroy; runOnUiThreadIfActive silently drops any action
     * posted outside that window.
     */
    private boolean active = false;
    protected Activity activity;

    protected abstract void initData();

    protected boolean isAutoSizeEnabled() {
        return true;
    }

    protected abstract void initListeners();

    protected abstract void initView();

    protected BGASwipeBackHelper swipeBackHelper;

    protected final int getColorCompat(int colorIdRes) {
        return ContextCompat.getColor(this, colorIdRes);
    }

    private void initTitleBar() {
        View titleBar = findViewById(R.id.public_title_bar);

        // The title style is applied whenever hasTitleBar is true, and fitTitleBar also runs only
        // if the layout has a public_title_bar view. The status bar setup below is decided
        // separately by isStatusBarEnabled.
        if (titleBar != null && hasTitleBar()) {
            CallUiHelper.initTitleBarStyle(this);
            CallUiHelper.fitTitleBar(this, titleBar);
        } else if (hasTitleBar()) {
            CallUiHelper.initTitleBarStyle(this);
        }
        if (isStatusBarEnabled()) CallUiHelper.initStatusBar(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The swipe-back helper is created before super.onCreate, so subclasses overriding isSupportSwipeBack must
        // not rely on fields set in their own onCreate.
        initSwipeBack();
        super.onCreate(savedInstanceState);
        activity = this;
        // Set here rather than in onResume, so the flag covers the whole created lifetime and not
        // just the foreground.
        active = true;
        //友盟推送
        PushAgent.getInstance(this).onAppStart();

        onPreCreate(savedInstanceState);

        // isSupportSwipeBack always returns true here, so swipeBackHelper is non-null at this point unless a
        // subclass overrides isSupportSwipeBack to vary between calls.
        if (isSupportSwipeBack()) {
            swipeBackHelper.executeForwardAnim();
        }

        // initData runs before ButterKnife.bind, so any bound view fields are still null inside
        // initData; initView and the later hooks can use them.
        initData();
        ButterKnife.bind(this, this);
        initView();
        initTitleBar();
        initListeners();

    }

    private void initSwipeBack() {
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        }
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, so the density conversion, or its cancellation, is
        // applied again before each set of resources is returned.
        if (this.isAutoSizeEnabled()) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    protected void onPreCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.active = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public Activity getActivity() {
        return this;
    }

    public void launchActivity(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        intent.setClass(activity, targetClass);
        // A requestCode of 0 means no result is expected, so plain startActivity is used; any
        // other value, negatives included, goes to startActivityForResult. The intent is started
        // from the passed activity, not necessarily this one.
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else activity.startActivityForResult(intent, requestCode);
    }

    protected AppCompatActivity getAppCompatActivity() {
        return this;
    }

    public void dismissLoading2() {
        MessageUtils.dismiss();
    }

    public boolean hasTitleBar() {
        return true;
    }

    public void showLoading2(String message) {
        MessageUtils.showLoading(this, message);
    }

    public void showError2(String message) {
        MessageUtils.showMessage(this, message);
    }

    public void showLoadingDialog(String message) {
        getAppCompatActivity();
        MessageUtils.showTip(this, message);
    }

    public void showErrorRes(int errorRes) {
        MessageUtils.showMessageRes(this, errorRes);
    }

    public Context getContext2() {
        return this;
    }

    public final void showToastRes2(int message) {
        ToastUtils.showRes(this, message);
    }

    public final void runOnUiThreadIfActive(Runnable action) {
        // After onDestroy the action is dropped rather than queued. While active, runOnUiThread
        // runs it at once on the UI thread or posts it from other threads.
        if (!active) return;
        runOnUiThread(action);
    }

    @Override
    public void finish() {
        // The helper is notified after super.finish; the null check covers a subclass turning isSupportSwipeBack
        // off after creation.
        super.finish();
        if (isSupportSwipeBack()) {
            if (swipeBackHelper != null) {
                swipeBackHelper.executeBackwardAnim();
            }
        }
    }


    public void showLoadingRes(int messageRes) {
        MessageUtils.showLoadingRes(this, messageRes);
    }

    public final void showToast6(String message) {
        // A message that StringUtils2.isEmpty accepts produces no toast at all.
        if (StringUtils2.isEmpty(message)) return;
        ToastUtils.show(this, message);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Assumes swipe-back was set up; throws if isSupportSwipeBack returned false during onCreate.
        swipeBackHelper.swipeBackward();
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onBackPressed() {

        // 正在滑动返回的时候取消返回按钮事件
        if (isSupportSwipeBack()) {
            // Uses swipeBackHelper without a null check, so this branch depends on onCreate having
            // created the helper. backward then closes the activity in place of the default back
            // handling.
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else
            super.onBackPressed();
    }

}
