/*
 * Calls the dialog builder's positive listener when the confirm button is tapped, gated by the
 * same throttle as the negative button. onClick makes a join point from a static onClick
 * description and hands it, with the OnClickAspect instance, to checkThrottleAndClick. That method
 * lets the tap through when the view's last accepted tap is old enough. It also lets the tap
 * through when throttling cannot apply. A tap that passes calls positiveListener with the dialog
 * and BUTTON_POSITIVE; a rejected tap returns silently.
 */
package com.syvofen.module.ble;

import android.content.DialogInterface;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class PositiveClickListener implements View.OnClickListener {
    /**
     * Created once by the static block and reused for every click on every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final ChoiceCarDialog.Builder builder;
    final ChoiceCarDialog dialog;

    static {
        initStaticPart();
    }

    PositiveClickListener(ChoiceCarDialog.Builder builder, ChoiceCarDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    private static void initStaticPart() {
        Factory factory;
        // Describes the execution of a void onClick(View) method; the NoThrottle check reads its
        // annotations through this signature.
        onClickStaticPart = (factory = new Factory("ChoiceCarDialogU.java", PositiveClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.module.ble.ChoiceCarDialogU$Builder$3", "android.view.View", "v", "",
                "void"), 133);
    }

    private static final void invokeOnClick(PositiveClickListener listener, View view, JoinPoint joinPoint) {
        // positiveListener is fetched from the builder when the click happens and must be non-null
        // then. create only attaches this listener if one was present.
        listener.builder.positiveListener.onClick(listener.dialog, DialogInterface.BUTTON_POSITIVE);
    }

    // 点击节流：未加 NoThrottle 注解时，间隔未到的重复点击被忽略
    private static final void checkThrottleAndClick(PositiveClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // If the described method carries NoThrottle, the tap passes without any time
                // check.
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    invokeOnClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // No view was found among the join point arguments, so there is nowhere to keep a
            // timestamp and the tap passes.
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                invokeOnClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Tag key -7 on the view stores the last accepted tap time in milliseconds.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // A view with no stored time is seeing its first tap: the time is recorded and the tap
            // passes.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                invokeOnClick(listener, view, proceedingJoinPoint);
                return;
            }
            // With 5000 ms stored, a tap passes only if isIntervalElapsed(5000) is true, and its
            // own time is then stored. A rejected tap keeps 5000, so the interval runs from the
            // last accepted tap.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                invokeOnClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Falling through ends the call without invoking the listener, which drops the tap.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            invokeOnClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        checkThrottleAndClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
