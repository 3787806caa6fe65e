/*
 * Base activity generic over a view binding class. Its onCreate creates the swipe-back helper
 * before the framework's onCreate when isSwipeBackEnabled is true, then runs onPreCreate and plays
 * the forward animation. Next it reflectively inflates the binding named by the subclass's type
 * argument, sets it as the content view, styles the title and status bars, and finally calls
 * initData with the saved state. swipeBackHelper is shared with finish, onBackPressed and the
 * swipe callbacks. getResources re-applies width-based density adaptation on each call unless
 * isAutoSizeEnabled returns false.
 */
package com.syvofen.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.syvofen.tenet.base.R;
import com.syvofen.util2.CallUiHelper;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.MessageUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

@SuppressWarnings("unchecked")
public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    protected VB binding;

    protected void onPreCreate(Bundle savedInstanceState) {

    }

    protected boolean isAutoSizeEnabled() {
        return true;
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    private void initTitleBar() {
        if (hasTitleBar()) {
            // The title bar is looked up inside the binding root, so this has to run after
            // onCreate has assigned binding.
            View titleBar = binding.getRoot().findViewById(R.id.public_title_bar);
            if (titleBar != null) {
                CallUiHelper.initTitleBarStyle(this);
                CallUiHelper.fitTitleBar(this, titleBar);
            } else {
                CallUiHelper.initTitleBarStyle(this);
            }
        }

        if (isStatusBarEnabled()) {
            CallUiHelper.initStatusBar(this);
        }
    }

    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Subclasses switch swipe-back here; isSupportSwipeBack just forwards this answer to the
     * helper library.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public int getColorCompat(@ColorRes int colorId) {
        getContext3();
        return ContextCompat.getColor(this, colorId);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected BGASwipeBackHelper swipeBackHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initSwipeBack();
        super.onCreate(savedInstanceState);

        onPreCreate(savedInstanceState);

        // isSupportSwipeBack delegates to isSwipeBackEnabled, so an override that changes its answer over time can
        // leave swipeBackHelper null here or in onBackPressed.
        if (isSupportSwipeBack()) {
            swipeBackHelper.executeForwardAnim();
        }

        // the binding class is taken from the generic type argument and inflated via its static inflate method
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // The cast above reads the runtime class's direct superclass, so the concrete activity
        // must extend BaseActivity2 directly with a concrete binding type. The lookup wants the
        // one-argument inflate(LayoutInflater).
        Method inflate = null;
        try {
            inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        initTitleBar();
        // initData comes last, so subclasses can use binding and the styled title bar inside it.
        initData(savedInstanceState);

    }

    private void initSwipeBack() {
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        }
    }

    public void dismissLoading() {
        MessageUtils.dismiss();
    }

    public void showLoading(String message) {
        MessageUtils.showLoading(this, message);
    }

    public void showError3(String message) {
        MessageUtils.showTip(this, message);
    }

    public void showInfo(String message) {
        MessageUtils.showMessage(this, message);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return isSwipeBackEnabled();
    }

    public void showToast7(String message) {
        if (StringUtils2.isEmpty(message)) return;
        com.meltevel.community.app.dialog.ToastUtils.show(this, message);
    }

    @Override
    public void finish() {
        super.finish();
        // The backward animation follows super.finish. The null check covers a helper that was
        // never created because swipe-back was off during onCreate.
        if (isSupportSwipeBack()) {
            if (swipeBackHelper != null) {
                swipeBackHelper.executeBackwardAnim();
            }
        }
    }

    @Override
    public Resources getResources() {
        if (isAutoSizeEnabled()) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    public Context getContext3() {
        return this;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Completing a swipe closes the activity through the helper. There is no null check, so
        // this callback expects swipe-back to have been enabled at creation.
        swipeBackHelper.swipeBackward();
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onBackPressed() {

        // 正在滑动返回的时候取消返回按钮事件
        if (isSupportSwipeBack()) {
            // Dereferences the helper directly, so isSwipeBackEnabled must have answered true in
            // onCreate whenever it answers true here.
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else
            super.onBackPressed();
    }
}
