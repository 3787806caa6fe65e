/*
 * Submits the floor typed into the take-floor dialog, passing each tap on the submit button
 * through a per-view click throttle first. onClick wraps the tap in a join point from the shared
 * static part, and handleThrottledClick decides whether submitFloor runs. submitFloor reads the
 * EditText at tap time and reports either an input error or the entered text through the callback.
 * The dialog is left open either way; closing it is left to the callback or the close button.
 */
package com.syvofen.util2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class FloorInputClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Read only when a tap is accepted, so the text is whatever is in the field at that moment.
     */
    final EditText text;
    final StairsDialogUtil.FloorInputCallback callback;

    static {
        initStaticPart();
    }

    FloorInputClickListener(StairsDialogUtil dialogUtil, EditText editText, StairsDialogUtil
            .FloorInputCallback callback) {
        this.text = editText;
        this.callback = callback;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DialogUtil.java", FloorInputClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.syvofen.utils.DialogUtil$10", "android.view.View", "v", "",
                        "void"), 291);
    }

    /**
     * TextUtils.isEmpty treats only null and zero length as empty, so "  " counts as entered and
     * reaches onFloorEntered unchanged; empty input sends a fixed prompt to onInputError instead.
     */
    private static final void submitFloor(FloorInputClickListener listener, View v, JoinPoint joinPoint) {
        String desc = listener.text.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            listener.callback.onInputError("请输入楼层");
        } else {
            listener.callback.onFloorEntered(desc);
        }
    }

    /**
     * Accepts the tap, and submits, when the method has NoThrottle, no view is in the arguments,
     * the view has no stored time, or the aspect says the interval has elapsed; a rapid second tap
     * is swallowed, so the callback fires once.
     */
    private static final void handleThrottledClick(FloorInputClickListener listener, View v, JoinPoint joinPoint,
                                                   OnClickAspect aspect, ProceedingJoinPoint point) {
        try {
            // 1. 检查方法是否有 NoThrottle 注解
            Signature sig = point.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    submitFloor(listener, v, point);
                    return;
                }
            }

            // 2. 从参数中取出被点击的 View
            View targetView = aspect.findClickedView(point.getArgs());
            if (targetView == null) {
                OnClickAspect.getAspectName();
                submitFloor(listener, v, point);
                return;
            }

            // 3. 时间阈值检查，tag -7 存放上次点击时间
            Long lastTime = (Long) targetView.getTag(-7);
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                // 记录最后点击时间
                targetView.setTag(-7, System.currentTimeMillis());
                submitFloor(listener, v, point);
                return;
            }
            if (aspect.isIntervalElapsed(lastTime)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, System.currentTimeMillis());
                submitFloor(listener, v, point);
            } else {
                OnClickAspect.getAspectName();
                String message = "throttle the click event, view id = " + targetView.getId();
            }
        } catch (Throwable e) {
            // A failure anywhere in the checks still submits the text.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            // 出现异常时，直接执行点击逻辑
            submitFloor(listener, v, point);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        handleThrottledClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }
}
