/*
 * Click listener that House2MainActivity sets on its applyForRecord view. Each click opens
 * MemberRegListActivity for that activity after passing a throttle. Unless onClick carries
 * NoThrottle, a click on a view whose last accepted click is too recent, as judged by
 * OnClickAspect.isIntervalElapsed, is dropped. A static join point description of onClick is built
 * once when the class loads, and each click wraps it in a join point handed to aroundOnClick.
 */
package com.syvofen.module.house2.activity;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.memberReg.activity.MemberRegListActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

class MemberRegClickListener implements View.OnClickListener {
    final House2MainActivity activity;

    MemberRegClickListener(House2MainActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        // The join point carries the clicked view as its argument, which findClickedView later
        // reads back.
        JoinPoint aspectJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(pointcut, this, this, v);
        MemberRegClickListener.aroundOnClick(this, v, aspectJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) aspectJoinPoint);
    }

    private static void initPointcut() {
        org.aspectj.runtime.reflect.Factory aspectFactory = new org.aspectj.runtime.reflect.Factory("House2MainActivity.java", MemberRegClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.house2.activity.House2MainActivity$3", "android.view.View", "v", "", "void"), 126);
    }

    private static final void openMemberReg(MemberRegClickListener linker, View view, JoinPoint aspectJoinPoint) {
        linker.activity.startActivity((new Intent(linker.activity, MemberRegListActivity.class)));
    }

    // Drops repeated clicks: the time of the last accepted click is kept in the view's tag -7
    private static final void aroundOnClick(MemberRegClickListener linker, View view, JoinPoint joinPoint, OnClickAspect onSingleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof org.aspectj.lang.reflect.MethodSignature) {
                Method method = ((org.aspectj.lang.reflect.MethodSignature) signature).getMethod();
                // A NoThrottle annotation on onClick skips the throttle entirely.
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    openMemberReg(linker, view, proceedingJoinPoint);
                    return;
                }
            }
            View target = onSingleClickAspect.findClickedView(proceedingJoinPoint.getArgs());
            // When no view is found among the join point arguments, the click cannot be tracked,
            // so it goes through.
            if (target == null) {
                OnClickAspect.getAspectName();
                openMemberReg(linker, view, proceedingJoinPoint);
                return;
            }
            Long lastTime = (Long) target.getTag(-7);
            // The first click on a view passes and records its time. A later click passes only if
            // isIntervalElapsed accepts the time since the stored one, and it then refreshes that
            // time. Otherwise the click does nothing.
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                target.setTag(-7, System.currentTimeMillis());
                openMemberReg(linker, view, proceedingJoinPoint);
            } else if (onSingleClickAspect.isIntervalElapsed(lastTime)) {
                OnClickAspect.getAspectName();
                target.setTag(-7, System.currentTimeMillis());
                openMemberReg(linker, view, proceedingJoinPoint);
            } else {
                OnClickAspect.getAspectName();
                String msg = "throttle the click event, view id = " + target.getId();
            }
        } catch (Throwable e) {
            // Any exception in the throttle logic falls back to opening the screen.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            openMemberReg(linker, view, proceedingJoinPoint);
        }
    }
}
