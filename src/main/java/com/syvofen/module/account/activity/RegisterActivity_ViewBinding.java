/*
 * Connects RegisterActivity's view fields to a layout's views by id and routes clicks on five
 * views to its onViewClicked. The constructor assigns each field, checking that the view exists
 * and has the expected type. It also keeps the clickable views so that unbind can detach their
 * listeners. unbind then clears every field and listener, and it may run only once.
 */
package com.syvofen.module.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private RegisterActivity target;

  /**
   * Clickable views are held here so that unbind can remove their listeners, including views that
   * have no field on the target.
   */
  private View getCodeView;

  private View registView;

  private View titleLeftView;

  private View nextStepView;

  private View agreementView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.regist_phone = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'regist_phone'", EditText.class);
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
    target.regist_psw = Utils.findRequiredViewAsType(source, R.id.regist_psw, "field 'regist_psw'", EditText.class);
    // regist_get_code is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.regist_get_code, "field 'regist_get_code' and method 'onViewClicked'");
    target.regist_get_code = Utils.castView(view, R.id.regist_get_code, "field 'regist_get_code'", TextView.class);
    getCodeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regist_psw2 is bound as a TextView, matching the field's declared type.
    target.regist_psw2 = Utils.findRequiredViewAsType(source, R.id.regist_psw2, "field 'regist_psw2'", TextView.class);
    target.mRelative1 = Utils.findRequiredViewAsType(source, R.id.repair_relative1, "field 'mRelative1'", RelativeLayout.class);
    target.mRelative2 = Utils.findRequiredViewAsType(source, R.id.repair_relative2, "field 'mRelative2'", LinearLayout.class);
    target.registTitle = Utils.findRequiredViewAsType(source, R.id.repair_titles, "field 'registTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'bt_regist' and method 'onViewClicked'");
    target.bt_regist = Utils.castView(view, R.id.bt_regist, "field 'bt_regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left, next_step and tv_agreement have no field; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regist_phone = null;
    target.regist_code = null;
    target.regist_psw = null;
    target.regist_get_code = null;
    target.regist_psw2 = null;
    target.mRelative1 = null;
    target.mRelative2 = null;
    target.registTitle = null;
    target.bt_regist = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registView.setOnClickListener(null);
    registView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
