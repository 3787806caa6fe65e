/*
 * Triggers a version check from a click, through the same per-view throttle steps as the other
 * MineFragment listeners. onClick wraps the listener and view in a JoinPoint from the class-wide
 * static part. aroundClick then asks OnClickAspect whether the view's stored last-click time
 * allows another call to runPresenterAction.
 */
package com.syvofen.module.main.fragment;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class PresenterClickListener implements View.OnClickListener {
/**
 * Its presenter field is read on each accepted click; MineFragment assigns it in initData2.
 */
final MineFragment fragment;

PresenterClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", PresenterClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$7", "android.view.View", "v", "", "void"), 134);
    }
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    /**
     * Calls checkVersion on the fragment's ProfilePresenter, to which the fragment passed itself
     * as its UserVersionView.
     */
    private static final void runPresenterAction(PresenterClickListener presenterClickListener, View view, JoinPoint proceedingJoinPoint) {
        presenterClickListener.fragment.presenter.checkVersion();
    }
    private static final void aroundClick(PresenterClickListener presenterClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    runPresenterAction(presenterClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            // No view among the JoinPoint arguments, so the version is checked without throttling.
            if (view2 == null) {
                OnClickAspect.getAspectName();
                runPresenterAction(presenterClickListener, view, proceedingJoinPoint2);
                return;
            }

            // The last accepted click time in milliseconds, stored on the view under key -7; null
            // until the first click.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view2.setTag(-7, System.currentTimeMillis());
                runPresenterAction(presenterClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // Example: a click at 9000 after one accepted at 8000 checks again only if
                // isIntervalElapsed(8000) is true, and then stores 9000.
                view2.setTag(-7, System.currentTimeMillis());
                runPresenterAction(presenterClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // A failure in the throttle steps is printed and the check still runs.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            runPresenterAction(presenterClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Filled by initPointcut from the static block at class load.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
