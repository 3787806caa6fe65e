/*
 * Handles the confirm button of TimePopWindow and applies the same OnClickAspect throttle as the
 * cancel button. It reads the popup's wheel indexes, looks each one up in TimePopWindow's static
 * lists and strips the Chinese unit characters. The resulting time text goes to the popup's
 * listener, and then the popup is dismissed.
 */
package com.syvofen.util2;

import android.util.Log;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

class SureClickListener implements View.OnClickListener {
  /**
   * Shared static part, built once in the static initializer and reused for the join point of
   * every click.
   */
  private static JoinPoint.StaticPart staticPart;
  final TimePopWindow timePopWindow;

  static {
    initStaticPart();
  }

  SureClickListener(TimePopWindow timePopWindow) {
    this.timePopWindow = timePopWindow;
  }

  private static void initStaticPart() {
    Factory aspectFactory = new Factory("TimePopWindow.java", SureClickListener.class);
    staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.utils.TimePopWindow$3", "android.view.View", "v", "", "void"), 125);
  }

  /**
   * A part is appended only when its list exists and its index is below the list size, so a
   * missing or out-of-range part is skipped together with its separator. The pieces follow the
   * pattern year-month-day hour:minute:00; for example, hour index 9 and minute index 5 add
   * "09时:05分:00".
   */
  private static final void confirmTimeSelection(SureClickListener listener, View v, JoinPoint joinPoint) {
    StringBuffer buffer = new StringBuffer();
    if (!(TimePopWindow.yearList == null) && listener.timePopWindow.yearIndex < TimePopWindow.yearList.size()) {
      buffer.append(TimePopWindow.yearList.get(listener.timePopWindow.yearIndex));
      buffer.append("-");
    }
    if (!(TimePopWindow.monthList == null) && listener.timePopWindow.monthIndex < TimePopWindow.monthList.size()) {
      buffer.append(TimePopWindow.monthList.get(listener.timePopWindow.monthIndex));
      buffer.append("-");
    }
    if (!(TimePopWindow.dayList == null) && listener.timePopWindow.dayIndex < TimePopWindow.dayList.size()) {
      buffer.append(TimePopWindow.dayList.get(listener.timePopWindow.dayIndex));
      buffer.append(" ");
    }
    if (!(TimePopWindow.hourList == null) && listener.timePopWindow.hourIndex < TimePopWindow.hourList.size()) {
      buffer.append(TimePopWindow.hourList.get(listener.timePopWindow.hourIndex));
      buffer.append(":");
    }
    if (!(TimePopWindow.minuteList == null) && listener.timePopWindow.minuteIndex < TimePopWindow.minuteList.size()) {
      buffer.append(TimePopWindow.minuteList.get(listener.timePopWindow.minuteIndex));
      buffer.append(":00");
    }
    Log.e("good", "时间选择：" + buffer);
    // The character class spans the CJK range from 一 to 龥, so it removes every unit character:
    // "09时:05分:00" becomes "09:05:00".
    String timeStr = Pattern.compile("[一-龥]").matcher(buffer.toString()).replaceAll("");
    // A null listener is tolerated, and the popup is dismissed in either case.
    if (listener.timePopWindow.listener != null) {
      listener.timePopWindow.listener.onTimeSelected(timeStr);
    }
    listener.timePopWindow.dismiss();
  }

  // 点击节流：未标注 NoThrottle 时，间隔不足的重复点击被忽略
  private static final void aroundOnClick(SureClickListener listener, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint pjp) {
    // Same decision order as the cancel button: an annotated method, an unknown view, a first
    // click or an elapsed interval each confirm the selection, and the last two also record the
    // click time. Only a repeat click inside the interval is dropped. An exception still confirms.
    try {
      Signature signature = pjp.getSignature();
      Method method = null;
      if (signature instanceof MethodSignature) {
        method = ((MethodSignature) signature).getMethod();
      }
      if (method != null && method.isAnnotationPresent(NoThrottle.class)) {

        OnClickAspect.getAspectName();
        confirmTimeSelection(listener, v, pjp);
        return;

      }

      final View targetView = aspect.findClickedView(pjp.getArgs());
      if (targetView == null) {

        OnClickAspect.getAspectName();
        confirmTimeSelection(listener, v, pjp);
        return;
      }

      final Long tag = (Long) targetView.getTag(-7);
      if (tag == null) {
        OnClickAspect.getAspectName();
        targetView.setTag(-7, System.currentTimeMillis());
        confirmTimeSelection(listener, v, pjp);
        return;

      }

      if (aspect.isIntervalElapsed(tag)) {
        OnClickAspect.getAspectName();
        targetView.setTag(-7, System.currentTimeMillis());
        confirmTimeSelection(listener, v, pjp);
        return;

      }

      OnClickAspect.getAspectName();
      String stringBuffer = "throttle the click event, view id = " +
          targetView.getId();

    } catch (Throwable e) {
      e.printStackTrace();

      OnClickAspect.getAspectName();
      e.getMessage();
      confirmTimeSelection(listener, v, pjp);

    }
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
    aroundOnClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
  }
}
