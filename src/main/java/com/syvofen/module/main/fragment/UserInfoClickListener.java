/*
 * Opens the user info screen from MineFragment's head image, through a per-view click throttle.
 * onClick creates a JoinPoint for the click from the class-wide static part. aroundClick runs
 * openUserInfo unless OnClickAspect finds the view was accepted too recently. That is judged from
 * a millisecond time stamp that aroundClick keeps in a tag on the view.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.module.mine.activity.UserInfo2Activity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class UserInfoClickListener implements View.OnClickListener {
/**
 * Gives openUserInfo its Context and launcher; set only by the constructor.
 */
final MineFragment fragment;

UserInfoClickListener(MineFragment fragment) {
    this.fragment = fragment;
}

    private static void initPointcut() {
        Factory aspectFactory = new Factory("MineFragment.java", UserInfoClickListener.class);
        pointcut = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.MineFragment$2", "android.view.View", "v", "", "void"), 92);
    }
    @Override
    public void onClick(View v) {
        // The JoinPoint carries this listener, with v as its only argument.
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        aroundClick(this, v, proceedingJoinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) proceedingJoinPoint);
    }


    private static final void openUserInfo(UserInfoClickListener userInfoClickListener, View view, JoinPoint proceedingJoinPoint) {
        userInfoClickListener.fragment.startActivity(new Intent(userInfoClickListener.fragment.getContext(), UserInfo2Activity.class));
    }
    /**
     * Skips openUserInfo only in the too-soon branch; the annotated, no-view, first-click and
     * error paths all open the screen.
     */
    private static final void aroundClick(UserInfoClickListener userInfoClickListener, View view, JoinPoint proceedingJoinPoint, OnClickAspect onClickAspect, ProceedingJoinPoint proceedingJoinPoint2) {
        try {
            Signature signature = proceedingJoinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if ((method != null && method.isAnnotationPresent(NoThrottle.class))) { // 存在 @NoThrottle 注解，则不受节流限制
                    OnClickAspect.getAspectName();
                    openUserInfo(userInfoClickListener, view, proceedingJoinPoint2);
                    return;
                }
            }
            // findClickedView searches the JoinPoint arguments, here just v.
            View view2 = onClickAspect.findClickedView(proceedingJoinPoint2.getArgs());
            if (view2 == null) {
                OnClickAspect.getAspectName();
                openUserInfo(userInfoClickListener, view, proceedingJoinPoint2);
                return;
            }

            // Key -7 on the view stores the time of the last click that went through.
            Long lastClickTime = (Long) view2.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                // No stored time yet: stamp now and open.
                view2.setTag(-7, System.currentTimeMillis());
                openUserInfo(userInfoClickListener, view, proceedingJoinPoint2);
                return;
            }

            if (onClickAspect.isIntervalElapsed(lastClickTime)) { // 不存在 @NoThrottle 注解，也就是受节流限制，再判断时间间隔
                OnClickAspect.getAspectName();
                // E.g. stored 3000, click at 3400: if isIntervalElapsed(3000) holds, 3400 is
                // stored and the screen opens; otherwise the click is ignored.
                view2.setTag(-7, System.currentTimeMillis());
                openUserInfo(userInfoClickListener, view, proceedingJoinPoint2);
            } else {
                OnClickAspect.getAspectName();
                String.format("throttle the click event, view id = %s", String.valueOf(view2.getId()));
            }
        } catch (Throwable th) {
            // The stack trace is printed and the screen opens despite the error.
            th.printStackTrace();
            OnClickAspect.getAspectName();
            th.getMessage();
            openUserInfo(userInfoClickListener, view, proceedingJoinPoint2);
        }
    }
    /**
     * Static part set once at class load and read by every instance.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }
}
