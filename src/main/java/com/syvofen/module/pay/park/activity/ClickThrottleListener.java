/*
 * Click listener for PFRecordActivity's reload text. It reloads all payment orders (time 0) and
 * shows the loading dialog, but only after the click passes OnClickAspect's repeated-click check.
 * onClick builds a join point from the static description made in the static initializer and hands
 * it to aroundClick, which decides whether to call proceedClick. The last accepted click time is
 * stored on the clicked view under tag -7, so throttle state lives on the view, not on this
 * listener.
 */
package com.syvofen.module.pay.park.activity;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

// 重新加载按钮的点击监听，点击经过重复点击过滤
class ClickThrottleListener implements View.OnClickListener {
    /**
     * Describes the onClick execution; it is built once by initPointcuts and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart ON_CLICK_POINTCUT;

    final PFRecordActivity activity;

    ClickThrottleListener(PFRecordActivity activity) {
        this.activity = activity;
    }

    private static void initPointcuts() {
        Factory factory = new Factory("PFRecordActivity.java", ClickThrottleListener.class);
        // The method signature names onClick taking a View and returning void, which is what
        // getSignature later reports in aroundClick.
        ON_CLICK_POINTCUT = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1", "onClick", "com.syvofen.module.pay.park.activity.PFRecordActivity$3", "android.view.View",
                        "v", "", "void"),
                125
        );
    }

    static {
        // Runs when the class loads, so ON_CLICK_POINTCUT is set before any onClick can use it.
        initPointcuts();
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_POINTCUT, this, this, v);
        // The same join point is passed both as a plain JoinPoint and as a ProceedingJoinPoint.
        aroundClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Ignores v and joinPoint. It asks for the unfiltered list with 0L, and the activity's
     * showPayOrders, onFailure or showEmpty later dismisses the dialog shown here.
     */
    private static final void proceedClick(ClickThrottleListener listener, View v, JoinPoint joinPoint) {
        listener.activity.presenter.loadPayOrders(0L);
        listener.activity.showLoadingDialog("");
    }

    //所有标记了{@link NoThrottle}的点击方法会跳过拦截
    //所有被{@link android.view.View.OnClickListener#onClick(View)}的方法都会被拦截
    private static final void aroundClick(
            ClickThrottleListener listener, View view, JoinPoint joinPoint, OnClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint
    ) {
        boolean isByPassMethod;
        try {
            Signature sig = proceedingJoinPoint.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                // Methods annotated NoThrottle skip the throttle entirely and always run the
                // reload.
                isByPassMethod = method != null && method.isAnnotationPresent(NoThrottle.class);
            } else {
                isByPassMethod = false;
            }
            if (isByPassMethod) {
                OnClickAspect.getAspectName();
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            // If the aspect finds no View among the arguments, there is nothing to keep a
            // timestamp on, so the click runs unthrottled.
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            // 标签 -7 保存上一次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // The first click on a view has no stored time; it records now and proceeds.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Only accepted clicks refresh the timestamp, so the interval is measured from the
            // last click that ran, not from the last tap.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceedClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Otherwise the click is dropped: no reload, no dialog and no timestamp change.
            OnClickAspect.getAspectName();
            StringBuilder sb = new StringBuilder();
            sb.append("throttle the click event, view id = ");
            sb.append(clickedView.getId());
            sb.toString();
        } catch (Throwable th) {
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            proceedClick(listener, view, proceedingJoinPoint);
        }
    }
}
