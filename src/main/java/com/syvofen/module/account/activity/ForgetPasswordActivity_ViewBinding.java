/*
 * Binds ForgetPasswordActivity's annotated fields to views under a layout root and routes the
 * clicks of five views to its onViewClicked, then undoes both in unbind. The constructor must run
 * on the UI thread with the inflated content, and a missing id or a wrong view type makes it throw
 * rather than leave a null field. Views that carry a listener are kept in fields so unbind can
 * detach them.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the binding as already released.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View registGetCodeView;
  private View agreementView;
  private View titleLeftView;
  private View nextStepView;
  private View registButtonView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.regist_phone = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'regist_phone'", EditText.class);
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
    target.regist_psw = Utils.findRequiredViewAsType(source, R.id.regist_psw, "field 'regist_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_get_code, "field 'regist_get_code' and method 'onViewClicked'");
    target.regist_get_code = Utils.castView(view, R.id.regist_get_code, "field 'regist_get_code'", TextView.class);
    registGetCodeView = view;
    // The debouncing listener ignores any click that arrives before its re-enable, posted to the
    // main thread, has run, which keeps a quick double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView to match the field's declared type, though its neighbours are EditText.
    target.regist_psw2 = Utils.findRequiredViewAsType(source, R.id.regist_psw2, "field 'regist_psw2'", TextView.class);
    target.mRelative1 = Utils.findRequiredViewAsType(source, R.id.repair_relative1, "field 'mRelative1'", RelativeLayout.class);
    target.mRelative2 = Utils.findRequiredViewAsType(source, R.id.repair_relative2, "field 'mRelative2'", LinearLayout.class);
    target.registTitle = Utils.findRequiredViewAsType(source, R.id.repair_titles, "field 'registTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onViewClicked'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    // title_left, next_step and bt_regist get a listener but no field, since the activity declares
    // no field for them.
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
    view = Utils.findRequiredView(source, R.id.bt_regist, "method 'onViewClicked'");
    registButtonView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, then each of its fields is nulled, so the activity holds no
    // views after unbind.
    this.target = null;

    target.regist_phone = null;
    target.regist_code = null;
    target.regist_psw = null;
    target.regist_get_code = null;
    target.regist_psw2 = null;
    target.mRelative1 = null;
    target.mRelative2 = null;
    target.registTitle = null;
    target.tv_agreement = null;
    target.ll_agreement = null;

    // Listeners are removed before the references are dropped, so these views stop calling
    // onViewClicked on the released activity.
    registGetCodeView.setOnClickListener(null);
    registGetCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    registButtonView.setOnClickListener(null);
    registButtonView = null;
  }
}
