/*
 * Opens the system's per-app permission editor for this app, but only on a device whose
 * manufacturer matches one literal. Every tap passes first through a click throttle. onClick wraps
 * the call in a join point built from a static part created at class load, and throttleClick uses
 * the shared OnClickAspect to decide whether openMiuiPermissionEditor runs. The last accepted
 * click time is kept on the clicked view, so the throttle applies to each view separately.
 */
package com.syvofen.module.system;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.util2.DeviceUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MiuiPermissionClickListener implements View.OnClickListener {
    /**
     * Activity whose package name is sent to the editor and which starts it.
     */
    final SystemSettingActivity activity;

    MiuiPermissionClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    private static final void openMiuiPermissionEditor(MiuiPermissionClickListener operator, View v, JoinPoint joinPoint) {
        // The comparison is exact and case-sensitive; any other or null manufacturer makes the tap
        // do nothing. The throttle stamp is still set in that case, because throttleClick stamps
        // the view before calling this method.
        String manufacturer = DeviceUtils.getManufacturer();
        if (manufacturer != null && manufacturer.equals("Xiaomi")) {
            Intent localIntent = new Intent();
            // Implicit intent built from an action and the DEFAULT category; the extra tells the
            // editor which package to show, here this app's own package.
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
            localIntent.addCategory("android.intent.category.DEFAULT");
            localIntent.putExtra("extra_pkgname", operator.activity.getPackageName());
            operator.activity.startActivity(localIntent);
        }
    }

    // Click throttling: runs the click body unless the view was clicked again within the throttle interval.
    // The time of the last accepted click is kept in the view's tag -7.
    private static final void throttleClick(MiuiPermissionClickListener operator, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        try {
            Signature signature = joinPoint1.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A click method carrying NoThrottle bypasses the throttle and leaves the view's
                // tag untouched.
                boolean noThrottle = method != null && method.isAnnotationPresent(NoThrottle.class);
                if (noThrottle) {
                    OnClickAspect.getAspectName();
                    openMiuiPermissionEditor(operator, v, joinPoint1);
                    return;
                }
            }
    
            // The clicked view is looked up in the join point's arguments, which here hold only v.
            // If no view is found, the tap runs unthrottled because there is nowhere to keep a
            // stamp.
            View view = aspect.findClickedView(joinPoint1.getArgs());
            if (view == null) {
                OnClickAspect.getAspectName();
                openMiuiPermissionEditor(operator, v, joinPoint1);
                return;
            }
            Long lastTime = (Long) view.getTag(-7);
            // The first click on a view finds no stamp, so it is stamped and allowed through.
            if (lastTime == null) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                openMiuiPermissionEditor(operator, v, joinPoint1);
                return;
            }
    
            // After the interval the stamp is moved to now, so the next check measures from this
            // accepted tap.
            boolean intervalElapsed = aspect.isIntervalElapsed(lastTime);
            if (intervalElapsed) {
                OnClickAspect.getAspectName();
                view.setTag(-7, System.currentTimeMillis());
                openMiuiPermissionEditor(operator, v, joinPoint1);
                return;
            }
            // Reaching this point drops the tap: the body is skipped and the stamp stays as it
            // was, so fast repeated taps do not lengthen the wait.
            OnClickAspect.getAspectName();
            String msg = "throttle the click event, view id = " + view.getId();
    
        } catch (Throwable t) {
            // Any throwable from the try block is printed, and the body is then run anyway, so an
            // error in the check does not eat the tap.
            t.printStackTrace();
            OnClickAspect.getAspectName();
            String detail = t.getMessage();
    
            openMiuiPermissionEditor(operator, v, joinPoint1);
        }
    }

    /**
     * Created once in the static initializer and shared by all instances; each click wraps it with
     * its own values.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory aspectFactory = new Factory("SystemSettingActivity.java", MiuiPermissionClickListener.class);
        // Describes the intercepted method as onClick(View v) returning void, on the declaring
        // type named in the string.
        onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.system.SystemSettingActivity$2", "android.view.View", "v", "", "void"), 40);
    }

    @Override
    public void onClick(View v) {
        // Builds a join point for this click, with this listener as this and target and v as its
        // only argument; findClickedView reads that argument.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        MiuiPermissionClickListener operator = this;
        OnClickAspect aspect = OnClickAspect.getInstance();
        throttleClick(operator, v, joinPoint, aspect,
                (ProceedingJoinPoint) joinPoint);
    }

}
