/*
 * Closes the floor selection dialog opened by showFloorDialog, but only for taps that pass a
 * per-view click throttle. onClick builds a join point from the class-wide static part and passes
 * it to handleThrottledClick, which calls closeDialog or drops the tap. closeDialog only dismisses
 * the util's current dialog; it releases no session or Bluetooth state.
 */
package com.syvofen.util2;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class FloorDialogCloseListener implements View.OnClickListener {
    /**
     * Shared by all instances and set in the static block before any click can arrive.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final StairsDialogUtil dialogUtil;

    static {
        initStaticPart();
    }

    FloorDialogCloseListener(StairsDialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DialogUtil.java", FloorDialogCloseListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.utils.DialogUtil$4", "android.view.View", "v", "",
                        "void"), 206);
    }

    /**
     * dismissDialog acts on whichever dialog the util holds now, which is the latest one shown,
     * not necessarily the one owning this button.
     */
    private static final void closeDialog(FloorDialogCloseListener listener, View v, JoinPoint joinPoint) {
        listener.dialogUtil.dismissDialog();
    }

    /**
     * Tap rules: NoThrottle on the method or a missing clicked view closes at once; otherwise the
     * view's tag -7 time decides, with a missing time or an elapsed interval closing and recording
     * now, and anything else doing nothing.
     */
    private static final void handleThrottledClick(FloorDialogCloseListener listener, View v, JoinPoint joinPoint,
                                                   OnClickAspect aspect, ProceedingJoinPoint point) {
        try {
            // 1. 检查方法是否有 NoThrottle 注解
            Signature sig = point.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    closeDialog(listener, v, point);
                    return;
                }
            }

            // 2. 从参数中取出被点击的 View
            View targetView = aspect.findClickedView(point.getArgs());
            if (targetView == null) {
                OnClickAspect.getAspectName();
                closeDialog(listener, v, point);
                return;
            }

            // 3. 时间阈值检查，tag -7 存放上次点击时间
            Long lastTime = (Long) targetView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                // 记录最后点击时间
                targetView.setTag(-7, System.currentTimeMillis());
                closeDialog(listener, v, point);
                return;
            }
            if (aspect.isIntervalElapsed(lastTime)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, System.currentTimeMillis());
                closeDialog(listener, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            // Errors in the checks fall back to closing, so the button still responds.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            // 出现异常时，直接执行点击逻辑
            closeDialog(listener, v, point);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        handleThrottledClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }
}
