/*
 * Opens the verify screen for the loaded record when the operation button is tapped, and drops
 * taps that come too soon after the last accepted one. onClick builds a join point from the static
 * pointcut and passes it, with the shared OnClickAspect, to checkClickThrottle, which decides
 * whether performClick runs. The time of the last accepted tap is stored as a tag on the clicked
 * view, so throttle state belongs to the view rather than to this listener.
 */
package com.syvofen.module.article;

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

class ArticleDetailActivity$OpClickListener implements View.OnClickListener {
    /**
     * recordId is read from this activity at tap time, so the id sent is whatever is loaded when
     * the button is pressed.
     */
    final ArticleDetailActivity activity;

    ArticleDetailActivity$OpClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        //AOP 拦截执行 先初始化
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        OnClickAspect aspect = OnClickAspect.getInstance();
        // The same join point goes in twice, once as a plain and once as a proceeding join point;
        // the checks only use the second.
        checkClickThrottle(this, v, joinPoint,aspect, (ProceedingJoinPoint) joinPoint);
    }

    // AOP 执行的动作
    private static final void performClick(ArticleDetailActivity$OpClickListener _this, View v, JoinPoint joinpoint) {
        // recordId comes from the activity's own "id" extra in parseIntent and stays an empty
        // string when that extra is absent.
        Intent intent = new Intent(_this.activity, VerifyArticleActivity.class); intent.putExtra("id", _this.activity.recordId);
        _this.activity.startActivity(intent);
    }

    // 间隔过短的重复点击被忽略，带 NoThrottle 注解的方法不受限制
    private static final void checkClickThrottle(ArticleDetailActivity$OpClickListener _this, View v, JoinPoint joinpoint,
            OnClickAspect aspect, ProceedingJoinPoint joinpoint2) {
        try {
            Signature signature = joinpoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A target method carrying NoThrottle is never throttled and runs at once.
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    performClick(_this, v, joinpoint2);
                    return;
                }
            }
            View targetView = aspect.findClickedView(joinpoint2.getArgs());
            // With no view among the arguments there is nowhere to keep a timestamp, so the click
            // runs unthrottled.
            if (targetView == null) {
                OnClickAspect.getAspectName();
                performClick(_this, v, joinpoint2);
                return;
            }
            // The tag under -7 holds the millisecond time of the last accepted tap on this view.
            Long tag = (Long) targetView.getTag(-7);
            // This is the first tap on this view, so the current time is recorded and the click
            // runs.
            if (tag == null) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                performClick(_this, v, joinpoint2);
                return;
            }
            // For example, if a tap was stored at 1000 ms and a new one comes at 1200 ms, it runs
            // only if isIntervalElapsed(1000) is true; the stored time then becomes 1200.
            if (aspect.isIntervalElapsed(tag)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                performClick(_this, v, joinpoint2);
                return;
            }
            // Reaching this point drops the tap without calling performClick.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + targetView.getId();
        } catch (Throwable e) {
            // Any failure during the check is printed and the click still runs, so a broken check
            // does not swallow taps.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            performClick(_this, v, joinpoint2);
        }
    }

    /**
     * The field is declared without an initializer before the static block, so the value set by
     * initPointcuts is not reset afterwards.
     */
    private static JoinPoint.StaticPart pointcut;
    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ArticleDetailActivity.java", ArticleDetailActivity$OpClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.syvofen.module.article.ArticleDetailActivity$3", "android.view.View", "v", "", "void"), 309);
    }
}
