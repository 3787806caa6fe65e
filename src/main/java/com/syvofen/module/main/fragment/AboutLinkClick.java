/*
 * Opens the property's about link in a web page when the fragment's header is tapped. onClick
 * wraps the tap in an AspectJ join point and sends it through two checks in turn. The first is a
 * house check that shows an auth dialog to users without a house. The second is a per-view
 * throttle that drops repeat taps, and only after both does onClickBody run. The link is read from
 * the fragment's commonInfo at tap time, so a tap before data has loaded, or with an empty link,
 * does nothing.
 */
package com.syvofen.module.main.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvofen.App;
import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.HouseAuthAspect;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.db.bean.User;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AboutLinkClick implements View.OnClickListener {
    /**
     * Built once in the static block below and shared by all instances; every join point made in
     * onClick refers to it.
     */
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * The fragment whose commonInfo supplies the link and which starts the web activity.
     */
    final DescriptionFragment fragment;

    static {
        initStaticPart();
    }

    AboutLinkClick(DescriptionFragment descriptionFragment) {
        this.fragment = descriptionFragment;
    }

    private static void initStaticPart() {
        // The onClick signature built here is what the throttle step later resolves to look for
        // @NoThrottle.
        Factory aspectFactory = new Factory("DescriptionFragment.java", AboutLinkClick.class);
        staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.DescriptionFragment$2", "android.view.View", "v", "", "void"), 140);
    }

    private static final void onClickBody(AboutLinkClick click, View view, JoinPoint joinPoint) {
        // Each step of the chain is checked, since commonInfo stays null until the first load
        // arrives and about info may be absent from a response.
        if (click.fragment.commonInfo != null && click.fragment.commonInfo.getAboutInfo() != null && !StringUtils2.isEmpty(click.fragment.commonInfo.getAboutInfo().getLink())) {
            DescriptionFragment fragment = click.fragment;
            // The last argument to createIntent is true, as for every other web link the fragment
            // opens.
            fragment.startActivity(WebViewExActivity.createIntent(fragment.getContext(), click.fragment.commonInfo.getAboutInfo().getLink(), true));
        }
    }

    // Drops clicks repeated too quickly on the same view, unless the method is marked @NoThrottle.
    private static final void onClickThrottleAdvice(AboutLinkClick click, View view, JoinPoint joinPoint, OnClickAspect onClickAspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // A method carrying @NoThrottle skips the timing check and leaves the stored time
            // alone; a null method counts as unmarked.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    onClickBody(click, view, proceedingJoinPoint);
                    return;
                }
            }
            // The join point's arguments are the single view passed to makeJP in onClick; if no
            // view is found, the tap goes through unthrottled.
            View clickedView = onClickAspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // Tag key -7 on the clicked view holds the time of its last accepted tap, so each view
            // is throttled on its own and the header and background listeners do not block each
            // other.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First tap on this view: record the current time and let it through.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // The aspect decides whether enough time has passed; on success the stored time moves
            // to now.
            if (onClickAspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // Inside the interval the tap is dropped and the stored time is not touched, so the
            // window counts from the last accepted tap: accepted at 1000 ms, dropped at 1200 ms,
            // the next tap is still compared against 1000.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            // If the throttle steps throw, the tap is not lost; the body runs after the trace is
            // printed.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            onClickBody(click, view, proceedingJoinPoint);
        }
    }

    private static final void onClickThrottled(AboutLinkClick click, View view, JoinPoint joinPoint) {
        // Gets the shared OnClickAspect instance; the cast needs the object from Factory.makeJP to
        // be a ProceedingJoinPoint, or onClick throws ClassCastException.
        onClickThrottleAdvice(click, view, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only for users with a house, otherwise shows the house auth dialog.
    private static final void onClickHouseAuthAdvice(AboutLinkClick click, View view, JoinPoint joinPoint, HouseAuthAspect houseAuthAspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // The house check runs before the throttle, so a refused tap never stores a time on the
        // view.
        User user = App.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            onClickThrottled(click, view, proceedingJoinPoint);
            return;
        }
        // The dialog needs an AppCompatActivity on top of the stack; with any other top activity,
        // or none, the tap ends silently.
        Activity activity = ActivityStackUtils.getTopActivity();
        if (activity instanceof AppCompatActivity) {
            new HouseAuthDialog().showAuthDialog((AppCompatActivity) activity);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point records this listener as both this and target, with the tapped view as
        // its only argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        onClickHouseAuthAdvice(this, v, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
