/*
 * Handles taps on the close button of the ride countdown dialog that showStairsLoading builds,
 * gating each tap through a per-view click throttle. onClick wraps the listener and view in a join
 * point from the class's shared static part and hands it to handleThrottledClick, which either
 * drops the tap or calls releaseLoading. releaseLoading clears the util's loading view, releases
 * the session singleton, stops any Bluetooth scan, disconnects all links, stops the loading
 * animation and dismisses the dialog. Accepted-click times are stored on the tapped view under a
 * tag key.
 */
package com.syvofen.util2;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.ble.k.StairsBluetooth;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class CloseLoadingClickListener implements View.OnClickListener {
    /**
     * Prepared once in the static block; each onClick creates a fresh join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final StairsDialogUtil dialogUtil;

    static {
        initStaticPart();
    }

    CloseLoadingClickListener(StairsDialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DialogUtil.java", CloseLoadingClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.utils.DialogUtil$1", "android.view.View", "v", "",
                        "void"), 108);
    }

    /**
     * Session release comes first, then the scan is stopped before links are disconnected, and
     * dismissal comes last, after the animation is stopped.
     */
    private static final void releaseLoading(CloseLoadingClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialogUtil.loadingView = null;
        StairsSessionManager.getInstance().release();
        StairsBluetooth.getInstance().stopScan();
        StairsBluetooth.getInstance().disconnectAll();
        listener.dialogUtil.stopLoading();
        listener.dialogUtil.dismissDialog();
    }

    /**
     * A tap proceeds if the method is marked NoThrottle, no View is found in the arguments, the
     * view has no stored time yet, or isIntervalElapsed is true for the stored time; in the last
     * two cases the stored time becomes now. Any other tap is ignored.
     */
    private static final void handleThrottledClick(CloseLoadingClickListener listener, View v, JoinPoint joinPoint,
                                                   OnClickAspect aspect, ProceedingJoinPoint point) {
        try {
            // 1. 检查方法是否有 NoThrottle 注解
            Signature sig = point.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    releaseLoading(listener, v, point);
                    return;
                }
            }

            // 2. 从参数中取出被点击的 View
            View targetView = aspect.findClickedView(point.getArgs());
            if (targetView == null) {
                OnClickAspect.getAspectName();
                releaseLoading(listener, v, point);
                return;
            }

            // 3. 时间阈值检查，tag -7 存放上次点击时间
            Long lastTime = (Long) targetView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                // 记录最后点击时间
                targetView.setTag(-7, System.currentTimeMillis());
                releaseLoading(listener, v, point);
                return;
            }
            // Only accepted taps refresh the timestamp, so repeated taps during the window cannot
            // push it forward.
            if (aspect.isIntervalElapsed(lastTime)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, System.currentTimeMillis());
                releaseLoading(listener, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            // On any Throwable the release still runs, so closing never depends on the throttle
            // checks succeeding.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            // 出现异常时，直接执行点击逻辑
            releaseLoading(listener, v, point);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        handleThrottledClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }
}
