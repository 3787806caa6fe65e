/*
 * Opens the notice screen for the owning HomeFragment, gated by a house check and a per-view tap
 * throttle. onClick builds a join point from a static part prepared at class load plus the tapped
 * View, and passes it through checkHouseAndRun, proceed and throttleAndOpen. Only when both checks
 * allow it does openNotice start the activity.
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
import com.syvofen.db.bean.User;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.tenet.NoticeActivity;
import com.meltevel.community.common.util.ActivityStackUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class NoticeClickListener implements View.OnClickListener {
  /**
   * Shared by all instances and built once in the static block; only the listener and View differ
   * per tap.
   */
  private static JoinPoint.StaticPart clickPointcut;

  static {
    initPointcut();
  }

  private static void initPointcut() {
    Factory factory = new Factory("HomeFragment.java", NoticeClickListener.class);
    // Describes a public void onClick(View v) on HomeFragment$3; throttleAndOpen reads NoThrottle
    // from the method behind this signature.
    clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.syvofen.module.main.fragment.HomeFragment$3", "android.view.View", "v", "", "void"),
        164);
  }

  final HomeFragment fragment;

  NoticeClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    JoinPoint link = Factory.makeJP(clickPointcut, this, this, view);
    checkHouseAndRun(this, view, link, HouseAuthAspect.getInstance(), (ProceedingJoinPoint) link);
  }

  private static void checkHouseAndRun(NoticeClickListener thi$, View view, JoinPoint link,
      HouseAuthAspect authAspect, ProceedingJoinPoint joinPoint) {
    User user = App.getInstance().getUser();
    // A null user, or a user without a house, sees the house auth dialog and the notice screen
    // stays closed. If the top activity is not an AppCompatActivity, not even the dialog appears.
    if (user == null || !user.isHasHouse()) {
      Activity activity = ActivityStackUtils.getTopActivity();
      if (activity instanceof AppCompatActivity) {
        HouseAuthDialog dialog = new HouseAuthDialog();
        dialog.showAuthDialog((AppCompatActivity) activity);
      }
    } else {
      proceed(thi$, view, link);
    }
  }

  private static void proceed(NoticeClickListener thi$, View view, JoinPoint link) {
    OnClickAspect aspect = OnClickAspect.getInstance();
    ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) link;
    throttleAndOpen(thi$, view, link, aspect, joinPoint);
  }


  private static void throttleAndOpen(NoticeClickListener thi$, View view, JoinPoint link,
      OnClickAspect aspect, ProceedingJoinPoint joinPoint) {
    try {
      Signature signature = joinPoint.getSignature();
      // The throttle is skipped when the method carries NoThrottle; a missing method or a
      // non-method signature falls through to it.
      if (signature instanceof MethodSignature) {
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();
        if (method != null && method.isAnnotationPresent(NoThrottle.class)) {
          OnClickAspect.getAspectName();
          openNotice(thi$, view, joinPoint);
          return;
        }
      }
      // 根据View或View ID来判断
      View viewTarget = aspect.findClickedView(joinPoint.getArgs());
      // With no View found among the arguments, the tap cannot be timed and goes through.
      if (viewTarget == null) {
        OnClickAspect.getAspectName();
        openNotice(thi$, view, joinPoint);
        return;
      }
      // The previous accepted tap time sits in the view's tag under key -7 as a Long, keeping
      // throttle state per view.
      Long lastClickTime = (Long) viewTarget.getTag(-7);
      // Nothing stored yet: accept this tap and stamp the view.
      if (lastClickTime == null) {
        OnClickAspect.getAspectName();
        viewTarget.setTag(-7, System.currentTimeMillis());
        openNotice(thi$, view, joinPoint);
        return;
      }
      // Example: a stored 2000 lets a new tap through, and replaces the stamp, only if
      // isIntervalElapsed(2000) is true; otherwise the method ends and the tap is dropped.
      if (aspect.isIntervalElapsed(lastClickTime)) {
        OnClickAspect.getAspectName();
        viewTarget.setTag(-7, System.currentTimeMillis());
        openNotice(thi$, view, joinPoint);
        return;
      }
      OnClickAspect.getAspectName();
      String msg = "throttle the click event, view id = " + viewTarget.getId();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      OnClickAspect.getAspectName();
      throwable.getMessage();
      openNotice(thi$, view, joinPoint);
    }
  }

  private static void openNotice(NoticeClickListener thi$, View view, JoinPoint link) {
    // The fragment's host activity serves as the intent's context.
    thi$.fragment.startActivity(new Intent(thi$.fragment.getActivity(), NoticeActivity.class));
  }
}
