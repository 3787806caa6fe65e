/*
 * Opens the photo preview from the first picture when the article thumbnail is tapped, using the
 * same throttle as the operation button. onClick builds a join point from the static pointcut and
 * passes it to checkClickThrottle along with the shared OnClickAspect. checkClickThrottle runs
 * performClick unless the tapped view's stored timestamp shows the last accepted tap was too
 * recent.
 */
package com.syvofen.module.article;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailActivity$PhotoClickListener implements View.OnClickListener {
    /**
     * photoUrls is read from this activity at tap time, so a reload that replaces the list is
     * picked up without rebinding the listener.
     */
    final ArticleDetailActivity activity;

    ArticleDetailActivity$PhotoClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        OnClickAspect aspect = OnClickAspect.getInstance();
        // The join point is passed both as a plain and as a proceeding join point; only the
        // proceeding one is inspected.
        checkClickThrottle(this, v, joinPoint,aspect, (ProceedingJoinPoint) joinPoint);
    }

    // AOP 执行的动作
    private static final void performClick(ArticleDetailActivity$PhotoClickListener _this, View v, JoinPoint joinpoint) {
        // photoUrls stays null until bindItems sees at least one picture, so a tap before any
        // pictures have loaded does nothing.
        if (_this.activity.photoUrls != null && _this.activity.photoUrls.size() > 0) {
            // The preview always starts at index 0, the same picture shown in the thumbnail.
            _this.activity.previewPhotos(0, _this.activity.photoUrls);
        }
    }

    // 间隔过短的重复点击被忽略，带 NoThrottle 注解的方法不受限制
    private static final void checkClickThrottle(ArticleDetailActivity$PhotoClickListener _this, View v, JoinPoint joinpoint,
            OnClickAspect aspect, ProceedingJoinPoint joinpoint2) {
        try {
            Signature signature = joinpoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method annotated NoThrottle bypasses the timestamp check entirely.
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    performClick(_this, v, joinpoint2);
                    return;
                }
            }
            View targetView = aspect.findClickedView(joinpoint2.getArgs());
            // If no view is found in the arguments, there is nothing to throttle on and the click
            // runs.
            if (targetView == null) {
                OnClickAspect.getAspectName();
                performClick(_this, v, joinpoint2);
                return;
            }
            // The tag under -7 is shared with the operation button's listener, but each view keeps
            // its own value.
            Long tag = (Long) targetView.getTag(-7);
            if (tag == null) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                performClick(_this, v, joinpoint2);
                return;
            }
            // For example, with 5000 ms stored and a tap at 5100 ms, the preview opens only if
            // isIntervalElapsed(5000) is true, and 5100 becomes the new stored time.
            if (aspect.isIntervalElapsed(tag)) {
                OnClickAspect.getAspectName();
                targetView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                performClick(_this, v, joinpoint2);
                return;
            }
            // A tap judged too soon ends here and nothing happens.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + targetView.getId();
        } catch (Throwable e) {
            // A Throwable raised during the check is printed and the preview still opens.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            performClick(_this, v, joinpoint2);
        }
    }

    /**
     * It is set once by the class initializer and shared by every instance; onClick relies on it
     * already being set.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ArticleDetailActivity.java", ArticleDetailActivity$PhotoClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.syvofen.module.article.ArticleDetailActivity$4", "android.view.View", "v", "", "void"), 321);
    }
}
