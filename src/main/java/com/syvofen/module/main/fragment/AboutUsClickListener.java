/*
 * Opens the about screen when a MineFragment view is clicked, after a per-view throttle check.
 * onClick wraps the listener and the clicked view in a JoinPoint built from the class-wide static
 * part. It passes that JoinPoint, with the instance from OnClickAspect.getInstance(), to
 * aroundClick. aroundClick either runs openAboutUs or drops the click, based on the last accepted
 * click time kept as a tag on the view.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.mine.activity.AboutUsActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AboutUsClickListener implements View.OnClickListener {
/**
 * Supplies the Context and launches the activity; assigned once in the constructor.
 */
final MineFragment fragment;

AboutUsClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", AboutUsClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$8", "android.view.View", "v", "", "void"), 140);
    }
    @Override
    public void onClick(View v) {
        // v is the JoinPoint's only argument, which is where findClickedView later looks for the
        // view to throttle.
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void openAboutUs(AboutUsClickListener aboutUsClickListener, View view, JoinPoint proceedingJoinPoint) {
        aboutUsClickListener.fragment.startActivity(new Intent(aboutUsClickListener.fragment.getContext(), AboutUsActivity.class));
    }
    private static final void aroundClick(AboutUsClickListener aboutUsClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    openAboutUs(aboutUsClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            // With no view found there is nothing to throttle on, so the click goes straight
            // through.
            if (view2 == null) {
                OnClickAspect.getAspectName();
                openAboutUs(aboutUsClickListener, view, proceedingJoinPoint2);
                return;
            }

            // Key -7 holds the System.currentTimeMillis() of the last accepted click; because the
            // tag lives on the view, the throttle is per view, not per listener.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view2.setTag(-7, System.currentTimeMillis());
                openAboutUs(aboutUsClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // Example: the tag holds 1000 and a click arrives at 1200; if
                // isIntervalElapsed(1000) returns true the tag becomes 1200 and the screen opens,
                // otherwise the tag keeps 1000 and the click is dropped.
                view2.setTag(-7, System.currentTimeMillis());
                openAboutUs(aboutUsClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // If any step above throws, the trace is printed and the action runs anyway.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            openAboutUs(aboutUsClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Set once by the static block at class load, before any instance can call onClick.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
