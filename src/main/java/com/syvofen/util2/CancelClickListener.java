/*
 * Handles the cancel button of TimePopWindow and passes each click through the OnClickAspect
 * throttle before dismissing the popup. onClick builds a join point from the shared static part
 * and hands it to aroundOnClick. That method uses the NoThrottle annotation, the clicked view and
 * the timestamp kept in the view's tag to decide whether dismissPopup runs now or the click is
 * dropped.
 */
package com.syvofen.util2;

import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class CancelClickListener implements View.OnClickListener {
  /**
   * Built once in the static initializer, before any instance exists, and shared by all instances.
   * It describes the onClick execution that the aspect inspects.
   */
  private static JoinPoint.StaticPart staticPart;
  final TimePopWindow timePopWindow;

  static {
    initStaticPart();
  }

  CancelClickListener(TimePopWindow timePopWindow) {
    this.timePopWindow = timePopWindow;
  }

  private static void initStaticPart() {
    Factory aspectFactory = new Factory("TimePopWindow.java", CancelClickListener.class);
    staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.utils.TimePopWindow$2", "android.view.View", "v", "", "void"), 119);
  }

  private static final void dismissPopup(CancelClickListener listener, View v, JoinPoint joinPoint) {
    listener.timePopWindow.dismiss();
  }

  // 点击节流：未标注 NoThrottle 时，间隔不足的重复点击被忽略
  private static final void aroundOnClick(CancelClickListener listener, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint pjp) {
    // Checks run in order, and the first that passes dismisses the popup: the method is annotated,
    // no clicked view is found, there is no earlier timestamp, or the aspect reports that the
    // interval has elapsed. In the last two cases the current time is stored first, so only a
    // repeat click inside the interval falls through.
    try {
      Signature signature = pjp.getSignature();
      Method method = null;
      if (signature instanceof MethodSignature) {
        method = ((MethodSignature) signature).getMethod();
      }
      if (method != null && method.isAnnotationPresent(NoThrottle.class)) {

        OnClickAspect.getAspectName();
        dismissPopup(listener, v, pjp);
        return;

      }

      final View targetView = aspect.findClickedView(pjp.getArgs());
      if (targetView == null) {

        OnClickAspect.getAspectName();
        dismissPopup(listener, v, pjp);
        return;
      }

      final Long tag = (Long) targetView.getTag(-7);
      if (tag == null) {
        OnClickAspect.getAspectName();
        targetView.setTag(-7, System.currentTimeMillis());
        dismissPopup(listener, v, pjp);
        return;

      }

      if (aspect.isIntervalElapsed(tag)) {
        OnClickAspect.getAspectName();
        targetView.setTag(-7, System.currentTimeMillis());
        dismissPopup(listener, v, pjp);
        return;

      }

      OnClickAspect.getAspectName();
      String stringBuffer = "throttle the click event, view id = " +
          targetView.getId();

    } catch (Throwable e) {
      // A failure in the throttle logic still dismisses the popup.
      e.printStackTrace();

      OnClickAspect.getAspectName();
      e.getMessage();
      dismissPopup(listener, v, pjp);

    }
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
    // The cast requires the join point from Factory.makeJP to also implement ProceedingJoinPoint.
    aroundOnClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
  }
}
