/*
 * Opens the settings screen on click unless the same view was clicked too recently. The click is
 * wrapped in a JoinPoint built from pointcut and handed to aroundClick. aroundClick lets it
 * through when the onClick method carries NoThrottle, when no view is found, or on the view's
 * first click. It also lets it through when OnClickAspect says the interval since the view's
 * stored click time has passed, and a failure anywhere does the same.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.mine.activity.SettingActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class SettingClickListener implements View.OnClickListener {
/**
 * Set once by the constructor; openSettings uses it as both Context and activity launcher.
 */
final MineFragment fragment;

SettingClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", SettingClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$1", "android.view.View", "v", "", "void"), 86);
    }
    @Override
    public void onClick(View v) {
        // The view v becomes the JoinPoint's single argument, which findClickedView searches
        // later.
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void openSettings(SettingClickListener settingClickListener, View view, JoinPoint proceedingJoinPoint) {
        settingClickListener.fragment.startActivity(new Intent(settingClickListener.fragment.getContext(), SettingActivity.class));
    }
    private static final void aroundClick(SettingClickListener settingClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    openSettings(settingClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            if (view2 == null) {
                OnClickAspect.getAspectName();
                openSettings(settingClickListener, view, proceedingJoinPoint2);
                return;
            }

            // The time stamp is kept on the view itself under tag key -7, so it survives across
            // clicks and is visible to anything reading that key.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                // Store the time before opening so the next click is measured from this one.
                view2.setTag(-7, System.currentTimeMillis());
                openSettings(settingClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // E.g. last accepted at 2000, click at 2600: settings open and 2600 is stored if
                // isIntervalElapsed(2000) is true, else the click is dropped.
                view2.setTag(-7, System.currentTimeMillis());
                openSettings(settingClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // The trace is printed and settings open regardless.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            openSettings(settingClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * One static part for all instances, set when the class loads.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
