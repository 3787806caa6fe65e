/*
 * Shows the app's share dialog from a click, after the per-view throttle steps used by the other
 * MineFragment listeners. onClick packs this listener and the view into a JoinPoint. aroundClick
 * decides, via OnClickAspect and a time stamp tag on the view, whether shareApp runs. shareApp
 * either shows a toast for one channel or builds a ShareManager with the same text for three
 * platforms.
 */
package com.syvofen.module.main.fragment;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.config.AppConfig;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareContent;
import com.meltevel.community.common.share.ShareManager;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
/**
 * Hosts the share dialog through getAppCompatActivity and shows the toast; set once by the
 * constructor.
 */
final MineFragment fragment;

ShareClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", ShareClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$5", "android.view.View", "v", "", "void"), 110);
    }
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void shareApp(ShareClickListener shareClickListener, View view, JoinPoint proceedingJoinPoint) {
        // When AppConfig.isCcsn360Channel() is true, only a toast appears and no dialog is built.
        if (AppConfig.isCcsn360Channel()) {
            shareClickListener.fragment.showToast8("开发中，暂不支持分享");
            return;
        }

        // The text uses AppConfig.AppName for the first placeholder, and AppName followed directly
        // by ShareLoadUrl for the second, with no separator between them.
        ShareContent targetContent = ShareContent.ofText(String.format("%s，让生活无忧无虑!欢迎下载使用 %s", AppConfig.AppName,
                AppConfig.AppName + AppConfig.ShareLoadUrl));
        ShareManager.Builder builder = new ShareManager.Builder(shareClickListener.fragment.getAppCompatActivity());
        builder.setTitle(AppConfig.AppName);
        builder.setSiteUrl(AppConfig.AppName);
        // One ShareContent instance serves WeChat, WeChat Moments and SMS alike.
        builder.putContent(Platform.WeChat, targetContent);
        builder.putContent(Platform.WeChatMoments, targetContent);
        builder.putContent(Platform.ShortMessage, targetContent);
        builder.build().showShareDialog();
    }
    /**
     * Drops the click only when the view has a stored time and isIntervalElapsed rejects it; every
     * other path reaches shareApp.
     */
    private static final void aroundClick(ShareClickListener shareClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    shareApp(shareClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            if (view2 == null) {
                OnClickAspect.getAspectName();
                shareApp(shareClickListener, view, proceedingJoinPoint2);
                return;
            }

            // Key -7 stores the System.currentTimeMillis() of the last click that reached
            // shareApp.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view2.setTag(-7, System.currentTimeMillis());
                shareApp(shareClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // E.g. stored 4000, click at 4500: if isIntervalElapsed(4000) is true the dialog
                // shows and 4500 is stored; otherwise nothing happens.
                view2.setTag(-7, System.currentTimeMillis());
                shareApp(shareClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // On any failure the trace is printed and shareApp still runs.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            shareApp(shareClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Set once at class load by the static block below.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
