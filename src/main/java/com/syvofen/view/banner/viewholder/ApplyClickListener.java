/*
 * Handles a tap on an event banner's apply button by passing each click through a click-throttling
 * advice before opening the event link. The static part of the join point is built once per class,
 * and each click wraps it in a fresh join point. The advice asks OnClickAspect for the clicked
 * view and for its interval check. It keeps the time of the last accepted click on that view, so
 * the throttle state lives on the view and not in this listener. When a click is let through,
 * openLink marks the event as read and starts a web view activity for the event's link.
 */
package com.syvofen.view.banner.viewholder;

import android.content.Context;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.meltevel.community.common.util.StringUtils2;

import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

/**
 * for {@link com.syvofen.view.banner.viewholder.EventBannerViewHolder#bindData}
 */
class ApplyClickListener implements View.OnClickListener {

    /**
     * Holder, adapter position and event are captured when bindData sets this listener, and
     * openLink reads all three at click time.
     */
    final com.syvofen.view.banner.viewholder.EventBannerViewHolder holder;
    final int position;
    final com.syvofen.bean.house.HouseEvent event;


    ApplyClickListener(com.syvofen.view.banner.viewholder.EventBannerViewHolder holder, int position, com.syvofen.bean.house.HouseEvent event) {
        this.holder = holder;
        this.position = position;
        this.event = event;
    }

    /**
     * Built once in the static initializer and reused as the static part of every join point that
     * onClick creates.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("EventBannerViewHolder.java", ApplyClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.syvofen.view.banner.viewholder.EventBannerViewHolder$1",
                        "android.view.View", "v", "", "void"), 42);
    }

    @Override
    public void onClick(View view) {
        // Each click gets a new join point with this listener as both this and target and the
        // clicked view as its only argument; findClickedView receives that argument through
        // getArgs.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ApplyClickListener.onClickAdvice(this, view, joinPoint, OnClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint) joinPoint);
    }

    private static final void openLink(ApplyClickListener listener, View view, JoinPoint joinPoint) {
        // Returns without navigating when the holder has no item view, when the position is -1, or
        // when the event has no link text.
        if (listener.holder.itemView == null) return;
        if (listener.position == -1) return;
        if (StringUtils2.isEmptyText(listener.event.getLink())) {
            return;
        }
        // The event is marked read by its id under the property-event category before the activity
        // is launched.
        WebUrlHelper.markRead(SetToReadEm.PropertyEvent, listener.event.getId());
        Context context = listener.holder.itemView.getContext();
        // The link is passed both as the URL and as the last argument; the boolean is always true
        // here because an empty link already returned above.
        context.startActivity(WebViewExActivity.newShareIntent(context, listener.event.getTitle(), listener.event.getLink(), !StringUtils2.isEmptyText(listener.event.getLink()),
                listener.event.getLink()));

    }

    // Throttles repeated clicks: the time of the last accepted click is kept in the view's tag -7.
    private static final void onClickAdvice(ApplyClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint) {
        // Any Throwable thrown by the throttle logic is caught and the link still opens, so a
        // failure in the check still lets the click through.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // A method annotated with NoThrottle skips the interval check entirely.
            if (signature instanceof org.aspectj.lang.reflect.MethodSignature) {
                Method method = ((org.aspectj.lang.reflect.MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    openLink(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // With no view among the arguments there is nowhere to keep a timestamp, so the click
            // is let through.
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                openLink(listener, view, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // On the first click for this view, the current time is recorded and the click is
            // accepted.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                openLink(listener, view, proceedingJoinPoint);
                return;
            }
            // Later clicks are accepted only when the aspect reports that the interval has elapsed
            // since lastClickTime. The stored time is then refreshed, so the interval counts from
            // the last accepted click and not from the last attempt.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                openLink(listener, view, proceedingJoinPoint);
                return;
            }
            // Otherwise the click is dropped: openLink is not called and the tag keeps its old
            // time.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            openLink(listener, view, proceedingJoinPoint);
        }
    }

}
