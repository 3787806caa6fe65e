/*
 * Drops repeated clicks on the same View. throttleClick first looks for @NoThrottle on the
 * intercepted method, then takes the View from the first argument and compares the current time
 * with the last accepted click time kept on that View under tag key -7. The click runs through
 * proceed when the method is annotated, no View is found, it is the first click or at least 200 ms
 * have passed; otherwise it is dropped. A singleton built in the static initializer serves the
 * woven code through aspectOf.
 */
package com.syvofen.aspect;

import android.view.View;

import com.syvofen.annotation.NoThrottle;

import java.lang.reflect.Method;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 防止快速连续点击，过滤200ms内的点击事件
 */
public class OnClickAspect {
    private static Throwable initError;
    public static OnClickAspect instance;

    private static final String aspectName= "b";
    public static String getAspectName(){
        return aspectName;
    }

    private static void createInstance() {
        instance = new OnClickAspect();
    }

    public static OnClickAspect getInstance() {
       OnClickAspect aspect = instance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.syvofen.aspectjx.aspect.OnClickAspect", initError);
        } else {
           return aspect;
       }
    }

    /**
     * The accessor the woven click code calls; the same instance as getInstance.
     */
    public static OnClickAspect aspectOf() {
        return getInstance();
    }

    static {
        try {
            createInstance();
        } catch (Throwable error) {
            initError = error;
        }
    }

    public void throttleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // Records whether proceed was already called, so the catch can rethrow a failure from
        // inside the handler but still run the click once when the failure happened before it.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean hasNoThrottleAnnotation = method != null && method.isAnnotationPresent(NoThrottle.class);
                if (hasNoThrottleAnnotation) {
                    String TAG = getAspectName();
                    // 如果点击的具体类实现方法上有添加 @NoThrottle 注解，则该点击不需要过滤
                    proceeded = true;
                    joinPoint.proceed();
                    return;
                }
            }

            // 获取被点击的View
            View clickedView = findClickedView(joinPoint.getArgs());
            if (clickedView == null) {
                String TAG = getAspectName();
                // 未找到被点击的View，该点击不被过滤
                proceeded = true;
                joinPoint.proceed();
                return;
            }

            // 获取上次点击时间（记录在tag key -7 中）
            Long curTime = (Long) clickedView.getTag(-7);
            if (curTime == null) {
                String TAG = getAspectName();
                // 当前View的第一次点击，在View中记录第一次点击的时间Flag
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                // 该点击不被过滤
                proceeded = true;
                joinPoint.proceed();
                return;
            }

            // Example: last accepted click at 1000 ms and now 1150 gives 150 < 200, so the click
            // is dropped; at 1250 the gap is 250, the click runs and 1250 becomes the new mark.
            // Dropped clicks leave the tag alone, so the window counts from the last accepted
            // click.
            if (isIntervalElapsed(curTime)) { // 点击间隔大于设定时间
                String TAG = getAspectName();
                // 记录当前点击时间
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                // 该点击不被过滤
                proceeded = true;
                joinPoint.proceed();
                return;
            }

            // 走到此步，说明本次点击间隔小于设定时间，该点击不执行点击事件
            String TAG = getAspectName();
            // 该点击为无效点击
            String ss = "throttle the click event, view id = " + clickedView.getId();
        } catch(Throwable tr){
            tr.printStackTrace();
            String TAG = getAspectName();
            tr.getMessage();
            if (proceeded) {
                throw tr;
            }
            // Reached only when the failure came before proceed, so the click is not lost; an
            // exception from this proceed goes on to the caller.
            joinPoint.proceed();
        }
    }

    public boolean isIntervalElapsed(long lastClickTime){
        long interval = System.currentTimeMillis() - lastClickTime;
        // Inclusive, so exactly 200 ms counts as elapsed.
        return interval >= 200;
    }


    public View findClickedView(Object[] args){
        // Only the first argument is checked, as in an onClick(View) handler; no arguments, or a
        // first argument that isn't a View, gives null and the click runs unthrottled.
        if (args != null && args.length > 0) {
            Object obj = args[0];
            if (obj instanceof View) {
                return (View)obj;
            } else {
                return null;
            }
        }
        return null;
    }
}
