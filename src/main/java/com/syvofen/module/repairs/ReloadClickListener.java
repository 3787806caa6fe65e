/*
 * Handles taps on the reload view of RepairRecordActivity by asking its presenter for the current
 * list page again, while dropping taps that repeat too quickly. onClick wraps each tap in a join
 * point built from the static part prepared once in the class initializer. It passes that join
 * point, with the shared OnClickAspect, to throttleClick. Each path in throttleClick that accepts
 * the tap ends in reloadData, which reads the activity's statusIndex and pageIndex at that moment.
 */
package com.syvofen.module.repairs;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class ReloadClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPointcut;

    final RepairRecordActivity activity;

    ReloadClickListener(RepairRecordActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RepairRecordActivity.java", ReloadClickListener.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.module.repairs.RepairRecordActivity$3",
                        "android.view.View", "v", "", "void"),
                132);
    }

    private static final void reloadData(ReloadClickListener ctx, View v, JoinPoint join) {
        // Reloads the tab and page the activity holds now; pageIndex is not reset, so after
        // load-more has reached page 3 a reload asks for page 3 again.
        ctx.activity.showLoadingDialog("");
        ctx.activity.presenter.loadList(ctx.activity.statusIndex, ctx.activity.pageIndex);
    }

    // 点击防抖：间隔未到的重复点击被忽略
    private static final void throttleClick(ReloadClickListener ctx, View v, JoinPoint join, OnClickAspect aspect, ProceedingJoinPoint point) {
        // A tap passes when onClick carries NoThrottle, when no clicked view is found among the
        // arguments, or on the first tap on that view; after that it passes only once the aspect
        // reports that the interval since the last accepted tap has elapsed.
        try {
            boolean annotationExists = false;
            Signature signature = point.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                annotationExists = (method != null) && method.isAnnotationPresent(NoThrottle.class);
            }
            if (annotationExists) {
                OnClickAspect.getAspectName();
                reloadData(ctx, v, point);
                return;
            }
            View view = aspect.findClickedView(point.getArgs());
            if (view == null) {
                OnClickAspect.getAspectName();
                reloadData(ctx, v, point);
                return;
            }
            // The time of the last accepted tap is kept on the view itself under tag key -7, so
            // the limit applies per view.
            Long lastClickTime = (Long) view.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                reloadData(ctx, v, point);
                return;
            }
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                reloadData(ctx, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + view.getId();
            }
        } catch (Throwable throwable) {
            // A check that throws still lets the tap through, so an error here never blocks the
            // reload.
            throwable.printStackTrace();
            OnClickAspect.getAspectName();
            throwable.getMessage();
            reloadData(ctx, v, point);
        }
    }

    @Override
    public void onClick(final View v) {
        JoinPoint join = Factory.makeJP(clickPointcut, this, this, v);
        OnClickAspect aspect = OnClickAspect.getInstance();

        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) join;
        throttleClick(this, v, join, aspect, joinPoint);
    }
}
