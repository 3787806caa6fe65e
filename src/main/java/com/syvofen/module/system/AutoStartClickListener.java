/*
 * Opens the system auto-start management screen when its row is tapped, with the tap routed
 * through a click throttle first. onClick builds a join point from a static part prepared once at
 * class load. It passes that join point and the shared OnClickAspect to throttleClick, which
 * decides whether openAutoStartSettings runs. The time of the last accepted click is stored on the
 * clicked view itself, so each view is throttled on its own and the stamp lasts as long as the
 * view does.
 */
package com.syvofen.module.system;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AutoStartClickListener implements View.OnClickListener {
    /**
     * Activity used to launch the settings screen; set once by the constructor.
     */
    final SystemSettingActivity activity;
    AutoStartClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts an explicit intent that names the security-center package and its auto-start
     * activity; NEW_TASK places it in its own task. If that component is not on the device,
     * startActivity throws ActivityNotFoundException.
     */
    private static final void openAutoStartSettings(AutoStartClickListener operator, View v, JoinPoint joinPoint) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName localComponentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        localIntent.setComponent(localComponentName);
        operator.activity.startActivity(localIntent);
    }

    // Click throttling: runs the click body unless the view was clicked again within the throttle interval.
    // The time of the last accepted click is kept in the view's tag -7.
    private static final void throttleClick(AutoStartClickListener operator, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        try {
            Signature signature = joinPoint1.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A click method carrying NoThrottle skips the throttle entirely and leaves the
                // view's tag untouched.
                boolean noThrottle = method != null && method.isAnnotationPresent(NoThrottle.class);
                if (noThrottle) {
                    OnClickAspect.getAspectName();
                    openAutoStartSettings(operator, v, joinPoint1);
                    return;
                }
            }
    
            // Searches the join point's arguments (here only v) for the clicked view. With no view
            // to stamp, the click runs without throttling.
            View view = aspect.findClickedView(joinPoint1.getArgs());
            if (view == null) {
                OnClickAspect.getAspectName();
                openAutoStartSettings(operator, v, joinPoint1);
                return;
            }
            Long lastTime = (Long) view.getTag(-7);
            // No stored time means this is the view's first click, so it is stamped now and
            // allowed through.
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                openAutoStartSettings(operator, v, joinPoint1);
                return;
            }
    
            // Once the interval has passed, the stamp is renewed, so the next interval is counted
            // from this accepted click.
            boolean intervalElapsed = aspect.isIntervalElapsed(lastTime);
            if (intervalElapsed) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                openAutoStartSettings(operator, v, joinPoint1);
                return;
            }
            // Reaching this point drops the click: the body does not run and the old stamp is
            // kept, so quick repeated taps do not push the wait further out.
            OnClickAspect.getAspectName();
            String msg = "throttle the click event, view id = " + view.getId();
    
        } catch (Throwable t) {
            // Any throwable from the try block is printed, and then the click body runs anyway, so
            // a failing check does not swallow the tap.
            t.printStackTrace();
            OnClickAspect.getAspectName();
            String detail = t.getMessage();
    
            openAutoStartSettings(operator, v, joinPoint1);
        }
    }

    /**
     * Set once by the static initializer and shared by every instance; onClick combines it with
     * the values of each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory aspectFactory = new Factory("SystemSettingActivity.java", AutoStartClickListener.class);
        // Describes the intercepted method as onClick(View v) returning void, on the declaring
        // type named in the string.
        onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.system.SystemSettingActivity$3", "android.view.View", "v", "", "void"), 53);
    }

    @Override
    public void onClick(View v) {
        // Builds a join point for this click, with this listener as both this and target and v as
        // its only argument; findClickedView searches that argument list.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        AutoStartClickListener operator = this;
        OnClickAspect aspect = OnClickAspect.getInstance();
        throttleClick(operator, v, joinPoint, aspect,
                (ProceedingJoinPoint) joinPoint);
    }
}
