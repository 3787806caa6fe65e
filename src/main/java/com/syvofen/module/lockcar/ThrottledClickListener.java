/*
 * A click listener for the lock-car screen's reload link that runs the reload only when throttling
 * allows it. Each click builds a join point from a static part prepared once at class load. It
 * passes that join point to throttleClick along with the OnClickAspect instance, which finds the
 * clicked view and judges the interval. proceedClick then shows the loading dialog and asks the
 * activity's presenter for page 0.
 */
package com.syvofen.module.lockcar;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

class ThrottledClickListener implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
    /**
     * The activity's presenter must already exist when a click runs.
     */
    final LockCarActivity activity;

    static {
        initStaticPart();
    }

    ThrottledClickListener(LockCarActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LockCarActivity.java", ThrottledClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.module.lockcar.LockCarActivity$3", "android.view.View", "v", "", "void"),
                125);
    }

    @Override
    public void onClick(View view) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
        throttleClick(this, view, joinPoint, OnClickAspect.getInstance(), (org.aspectj.lang.ProceedingJoinPoint) joinPoint);
    }

    // Original click body: reload the car list.
    private static final void proceedClick(ThrottledClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        listener.activity.showLoadingDialog("");
        listener.activity.presenter.loadCarList(0);
    }


    /**
     * A NoThrottle annotation on the resolved method runs the click at once, and so does finding
     * no view among the arguments. A view with no stored time gets the current time under tag key
     * -7 and runs. Otherwise the click runs, and the time is refreshed, only if the aspect reports
     * the interval elapsed, so dropped taps do not push the window later.
     */
    private static final void throttleClick(ThrottledClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint,
            OnClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint) {
        try {
            org.aspectj.lang.Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof org.aspectj.lang.reflect.MethodSignature) {
                Method method = ((org.aspectj.lang.reflect.MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    proceedClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }

            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) clickedView.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            boolean canClick = aspect.isIntervalElapsed(lastClickTime);
            if (canClick) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceedClick(listener, view, proceedingJoinPoint);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + clickedView.getId();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            OnClickAspect.getAspectName();
            String message = throwable.getMessage();
            proceedClick(listener, view, proceedingJoinPoint);
        }

    }
}
