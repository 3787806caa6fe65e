/*
 * Reloads the current repair-record page for RepairRecordActivity1 when its reload view is tapped,
 * ignoring taps that come too soon after the last accepted one. A join point for onClick is
 * described once, when the class is initialised. onClick pairs it with the tapped view and passes
 * it to throttleClick along with the shared OnClickAspect. Accepted taps reach reloadData, which
 * shows the loading dialog and requests the activity's current statusIndex and pageIndex.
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

class ReloadClickListener1 implements View.OnClickListener {
    /**
     * Set by the static initializer before any instance exists and shared by all of them.
     */
    private static JoinPoint.StaticPart clickPointcut;

    final RepairRecordActivity1 activity;

    ReloadClickListener1(RepairRecordActivity1 activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RepairRecordActivity1.java", ReloadClickListener1.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.module.repairs.RepairRecordActivity1$3",
                        "android.view.View", "v", "", "void"),
                135);
    }

    private static final void reloadData(ReloadClickListener1 ctx, View v, JoinPoint join) {
        ctx.activity.showLoadingDialog("");
        ctx.activity.presenter.loadList(ctx.activity.statusIndex, ctx.activity.pageIndex);
    }

    // 点击防抖：间隔未到的重复点击被忽略
    private static final void throttleClick(ReloadClickListener1 ctx, View v, JoinPoint join, OnClickAspect aspect, ProceedingJoinPoint point) {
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
            // Tag key -7 holds the time of the last accepted tap on this view; when it is absent,
            // no tap has been accepted yet.
            Long lastClickTime = (Long) view.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                reloadData(ctx, v, point);
                return;
            }
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                // The stored time is replaced only by an accepted tap, so a rejected tap does not
                // extend the waiting period.
                view.setTag(-7, System.currentTimeMillis());
                reloadData(ctx, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + view.getId();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            OnClickAspect.getAspectName();
            throwable.getMessage();
            // Errors during the check fall back to reloading, never to silently dropping the tap.
            reloadData(ctx, v, point);
        }
    }

    @Override
    public void onClick(final View v) {
        // The tapped view is the join point's only argument, which is where findClickedView looks
        // for it.
        JoinPoint join = Factory.makeJP(clickPointcut, this, this, v);
        OnClickAspect aspect = OnClickAspect.getInstance();

        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) join;
        throttleClick(this, v, join, aspect, joinPoint);
    }
}
