/*
 * Opens the service team list when the fragment's service-team row is tapped. onClick builds an
 * AspectJ join point for the tap and passes it through a house check, which shows an auth dialog
 * to users without a house. It then passes through a per-view throttle, and only after both does
 * onClickBody start ServiceTeamListActivity. The body reads no fragment data, so it does not
 * depend on commonInfo having loaded.
 */
package com.syvofen.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvofen.App;
import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.HouseAuthAspect;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.db.bean.User;
import com.syvofen.module.property.activity.team.ServiceTeamListActivity;
import com.meltevel.community.common.util.ActivityStackUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ServiceTeamClick implements View.OnClickListener {
    /**
     * Filled once in the static block; shared by every instance and join point of this class.
     */
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Supplies the context and starts the service team list.
     */
    final DescriptionFragment fragment;

    static {
        initStaticPart();
    }

    ServiceTeamClick(DescriptionFragment descriptionFragment) {
        this.fragment = descriptionFragment;
    }

    private static void initStaticPart() {
        // This onClick signature is the one the throttle step resolves to look for @NoThrottle.
        Factory aspectFactory = new Factory("DescriptionFragment.java", ServiceTeamClick.class);
        staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.module.main.fragment.DescriptionFragment$4", "android.view.View", "v", "", "void"), 160);
    }

    private static final void onClickBody(ServiceTeamClick click, View view, JoinPoint joinPoint) {
        // Starts the list with no extras.
        click.fragment.startActivity(new Intent(click.fragment.getContext(), ServiceTeamListActivity.class));
    }

    // Drops clicks repeated too quickly on the same view, unless the method is marked @NoThrottle.
    private static final void onClickThrottleAdvice(ServiceTeamClick click, View view, JoinPoint joinPoint, OnClickAspect onClickAspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // A @NoThrottle method runs straight away and records no time.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
                    OnClickAspect.getAspectName();
                    onClickBody(click, view, proceedingJoinPoint);
                    return;
                }
            }
            // The join point carries only the tapped view; without it the tap runs unthrottled.
            View clickedView = onClickAspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getAspectName();
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // The service-team row's last accepted tap time lives under tag key -7.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // A row with no stored time takes the tap and records now.
            if (lastClickTime == null) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // If the aspect finds the interval elapsed, the tap runs and the stored time becomes
            // now.
            if (onClickAspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getAspectName();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                onClickBody(click, view, proceedingJoinPoint);
                return;
            }
            // Taps inside the interval run nothing and leave the time as it was, so the window is
            // measured from the last accepted tap.
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            // If the throttle steps throw, the trace is printed and the list still opens.
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            onClickBody(click, view, proceedingJoinPoint);
        }
    }

    private static final void onClickThrottled(ServiceTeamClick click, View view, JoinPoint joinPoint) {
        // Gets the shared OnClickAspect instance; the cast assumes makeJP returned a
        // ProceedingJoinPoint.
        onClickThrottleAdvice(click, view, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only for users with a house, otherwise shows the house auth dialog.
    private static final void onClickHouseAuthAdvice(ServiceTeamClick click, View view, JoinPoint joinPoint, HouseAuthAspect houseAuthAspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Checked first, so a refused tap never touches the throttle time.
        User user = App.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            onClickThrottled(click, view, proceedingJoinPoint);
            return;
        }
        // The dialog is shown only over an AppCompatActivity; otherwise the tap is silently
        // ignored.
        Activity activity = ActivityStackUtils.getTopActivity();
        if (activity instanceof AppCompatActivity) {
            new HouseAuthDialog().showAuthDialog((AppCompatActivity) activity);
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is recorded as this and target; the tapped view is the sole argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        onClickHouseAuthAdvice(this, v, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
