/*
 * Handles taps on the close button of the scan countdown dialog that showScanLoading builds,
 * filtering each tap through a per-view click throttle before tearing down the scan session.
 * onClick packs the listener and the tapped view into a join point made from the class-wide static
 * part, and handleThrottledClick decides whether releaseScan runs. releaseScan clears the util's
 * loading view reference, releases the session singleton, disconnects every Bluetooth link and
 * closes the dialog. The last accepted click time is stored on the tapped view, so throttle state
 * belongs to the view rather than to this listener.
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

class CancelScanClickListener implements View.OnClickListener {
    /**
     * Set once by the static block and shared by all instances; every click builds its join point
     * from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final StairsDialogUtil dialogUtil;

    static {
        initStaticPart();
    }

    CancelScanClickListener(StairsDialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DialogUtil.java", CancelScanClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.utils.DialogUtil$2", "android.view.View", "v", "",
                        "void"), 137);
    }

    /**
     * Unlike the close-loading variant, this issues no stopScan and only disconnects all links
     * before closing the dialog.
     */
    private static final void releaseScan(CancelScanClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialogUtil.loadingView = null;
        StairsSessionManager.getInstance().release();
        StairsBluetooth.getInstance().disconnectAll();
        listener.dialogUtil.stopLoading();
        listener.dialogUtil.dismissDialog();
    }

    /**
     * Runs releaseScan when the method carries NoThrottle, when no clicked view is found, on a
     * view's first click, or once the aspect reports that the interval since the stored time has
     * elapsed; otherwise the tap is dropped. Example: two quick taps inside the interval release
     * once, and the second does not move the stored time.
     */
    private static final void handleThrottledClick(CancelScanClickListener listener, View v, JoinPoint joinPoint,
                                                   OnClickAspect aspect, ProceedingJoinPoint point) {
        try {
            // 1. 检查方法是否有 NoThrottle 注解
            Signature sig = point.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    releaseScan(listener, v, point);
                    return;
                }
            }

            // 2. 从参数中取出被点击的 View
            View targetView = aspect.findClickedView(point.getArgs());
            if (targetView == null) {
                OnClickAspect.getAspectName();
                releaseScan(listener, v, point);
                return;
            }

            // 3. 时间阈值检查，tag -7 存放上次点击时间
            Long lastTime = (Long) targetView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                // 记录最后点击时间
                targetView.setTag(-7, System.currentTimeMillis());
                releaseScan(listener, v, point);
                return;
            }
            if (aspect.isIntervalElapsed(lastTime)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, System.currentTimeMillis());
                releaseScan(listener, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            // 出现异常时，直接执行点击逻辑
            releaseScan(listener, v, point);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        handleThrottledClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }
}
