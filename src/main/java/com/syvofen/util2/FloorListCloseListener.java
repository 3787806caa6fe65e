/*
 * Closes the floor list dialog that showFloorListDialog opens, letting only taps that pass the
 * throttle act. onClick turns each tap into a join point from the static part shared across
 * instances and hands it to handleThrottledClick, whose accepted path calls closeDialog. Closing
 * only dismisses the util's current dialog and leaves session and Bluetooth state alone.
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

class FloorListCloseListener implements View.OnClickListener {
    /**
     * Built in the static block when the class loads.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final StairsDialogUtil dialogUtil;

    static {
        initStaticPart();
    }

    FloorListCloseListener(StairsDialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DialogUtil.java", FloorListCloseListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.utils.DialogUtil$6", "android.view.View", "v", "",
                        "void"), 232);
    }

    /**
     * Dismisses the util's dialog field, which each show call overwrites, so the latest dialog is
     * the one closed.
     */
    private static final void closeDialog(FloorListCloseListener listener, View v, JoinPoint joinPoint) {
        listener.dialogUtil.dismissDialog();
    }

    /**
     * Passes the tap when the method is NoThrottle or no view is found; else reads the view's
     * stored time under key -7, accepting and updating it when absent or when isIntervalElapsed
     * holds, and ignoring the tap otherwise. Example: a first tap stores a time and closes; an
     * immediate repeat is dropped.
     */
    private static final void handleThrottledClick(FloorListCloseListener listener, View v, JoinPoint joinPoint,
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
            // If any check throws, the dialog is still closed.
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
