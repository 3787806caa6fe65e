/*
 * Opens the password-change screen from a click, guarded by a per-view click throttle. Each
 * onClick builds a JoinPoint that carries this listener and the clicked view, using the class-wide
 * static part. aroundClick uses OnClickAspect to find the view and reads its last accepted click
 * time from a view tag. From that it decides whether to call openModifyPassword now or drop the
 * click.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.account.activity.ModifyPasswordActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ModifyPasswordClickListener implements View.OnClickListener {
final MineFragment fragment;

ModifyPasswordClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", ModifyPasswordClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$3", "android.view.View", "v", "", "void"), 98);
    }
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void openModifyPassword(ModifyPasswordClickListener modifyPasswordClickListener, View view, JoinPoint proceedingJoinPoint) {
        modifyPasswordClickListener.fragment.startActivity(new Intent(modifyPasswordClickListener.fragment.getContext(), ModifyPasswordActivity.class));
    }
    /**
     * Returns without acting only in the branch where isIntervalElapsed is false; every other
     * branch, including the catch, calls openModifyPassword.
     */
    private static final void aroundClick(ModifyPasswordClickListener modifyPasswordClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                // A MethodSignature is needed to get a Method to check; other signature kinds go
                // straight to the view lookup.
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    openModifyPassword(modifyPasswordClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            if (view2 == null) {
                OnClickAspect.getAspectName();
                openModifyPassword(modifyPasswordClickListener, view, proceedingJoinPoint2);
                return;
            }

            // Key -7 on the view holds the millisecond time of the last click let through.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                // First click on this view: store now as the baseline and let it through.
                view2.setTag(-7, System.currentTimeMillis());
                openModifyPassword(modifyPasswordClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // Example: tag 5000, click at 5300; if isIntervalElapsed(5000) is true the tag is
                // reset to 5300 and the screen opens, otherwise the click is dropped and 5000
                // stays.
                view2.setTag(-7, System.currentTimeMillis());
                openModifyPassword(modifyPasswordClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // Errors anywhere above are printed and the screen is opened anyway.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            openModifyPassword(modifyPasswordClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Written once by the static block when the class loads.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
