/*
 * Opens the system settings activity from a click, filtered by a click throttle keyed on the
 * clicked view. onClick turns each click into a JoinPoint from the static part in pointcut.
 * aroundClick uses OnClickAspect to find the view and compare its stored last-click time, then
 * either calls openSystemSettings or drops the click.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.system.SystemSettingActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class SystemSettingClickListener implements View.OnClickListener {
/**
 * The fragment whose Context and startActivity are used; fixed at construction.
 */
final MineFragment fragment;

SystemSettingClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", SystemSettingClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$6", "android.view.View", "v", "", "void"), 128);
    }
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void openSystemSettings(SystemSettingClickListener systemSettingClickListener, View view, JoinPoint proceedingJoinPoint) {
        systemSettingClickListener.fragment.startActivity(new Intent(systemSettingClickListener.fragment.getContext(), SystemSettingActivity.class));
    }
    /**
     * The throttle state lives only in the view tag and this listener holds none, so another
     * listener on the same view reading key -7 would see the same time.
     */
    private static final void aroundClick(SystemSettingClickListener systemSettingClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            // Only a method signature can be checked for NoThrottle; anything else falls through
            // to the throttle.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    openSystemSettings(systemSettingClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            // Without a view to tag, the click is let through unthrottled.
            if (view2 == null) {
                OnClickAspect.getAspectName();
                openSystemSettings(systemSettingClickListener, view, proceedingJoinPoint2);
                return;
            }

            // Last accepted click time in milliseconds under key -7, or null before the first.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                // The first click sets the baseline and proceeds.
                view2.setTag(-7, System.currentTimeMillis());
                openSystemSettings(systemSettingClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // Example: stored 7000, click at 7250; the activity opens and 7250 is stored only
                // if isIntervalElapsed(7000) is true.
                view2.setTag(-7, System.currentTimeMillis());
                openSystemSettings(systemSettingClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // Errors from the lookup or the cast are printed and the screen is opened anyway.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            openSystemSettings(systemSettingClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Filled once by initPointcut when the class is loaded.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
