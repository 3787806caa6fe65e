/*
 * Handles taps on NoticeActivity's reload text by asking the presenter for the current page again,
 * with a click throttle. onClick builds a join point and throttleClick decides whether reloadData
 * runs. A reload goes ahead when the method carries NoThrottle, when no clicked view is found, on
 * a view's first click, or once the aspect's interval has passed since the last recorded time. Any
 * exception also falls back to a reload; otherwise the click is dropped.
 */
package com.syvofen.tenet;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {
    /**
     * type, page and presenter are read from this activity at click time, so a reload asks for
     * whatever page is current then.
     */
    final NoticeActivity activity;

    ReloadClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // makeJP in onClick needs this static part, so it is built once when the class loads.
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("NoticeActivity.java", ReloadClickListener.class);
        // throttleClick reads this signature's Method to look for the NoThrottle annotation.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.syvofen.tenet.NoticeActivity$5", "android.view.View", "v", "", "void"), 125);
    }

    private static final void reloadData(ReloadClickListener cls, View v, JoinPoint joinPoint) {
        cls.activity.showLoadingDialog("");
        cls.activity.presenter.loadMessages(cls.activity.type, cls.activity.page);
    }

    private static final void throttleClick(ReloadClickListener cls, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        try {
            Signature signature = joinPoint2.getSignature();
            boolean noThrottle = false;
            if (signature instanceof MethodSignature) {
                MethodSignature mSignature = (MethodSignature) signature;
                Method md = mSignature.getMethod();
                if (md != null) {
                    noThrottle = md.isAnnotationPresent(NoThrottle.class);
                }
            }
            if (noThrottle) {
                OnClickAspect.getAspectName();
                reloadData(cls, v, joinPoint2);
                return;
            }
            // If the aspect finds no View among the join point arguments, there is no tag to time
            // against, so the reload runs.
            View view = aspect.findClickedView(joinPoint2.getArgs());
            if (view == null) {
                OnClickAspect.getAspectName();
                reloadData(cls, v, joinPoint2);
                return;
            }
            // 用 tag -7 记录上次点击时间
            Long lastClickTime = (Long) view.getTag(-7);
            // First click on this view: record the time and reload.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                reloadData(cls, v, joinPoint2);
                return;
            }
            // Only accepted clicks store a new time, so the interval counts from the last click
            // that went through.
            boolean isIntervalExcess = aspect.isIntervalElapsed(lastClickTime);
            if (isIntervalExcess) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                reloadData(cls, v, joinPoint2);
                return;
            }
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + view.getId();
        } catch (Throwable throwable) {
            // If the throttle check fails, the error is printed and the reload still runs.
            throwable.printStackTrace();
            OnClickAspect.getAspectName();
            throwable.getMessage();
            reloadData(cls, v, joinPoint2);
        }
    }
}
