/*
 * Binds RepairCommentActivity's annotated fields to views found in the given root. It also routes
 * the commit button to onViewClicked through a debouncing click listener. unbind releases those
 * references and the listener, and may be called only once.
 */
package com.syvofen.module.repairs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.CustomRatingBar;

public class RepairCommentActivity_ViewBinding implements Unbinder {
  private RepairCommentActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View viewCommit;

  @UiThread
  public RepairCommentActivity_ViewBinding(final RepairCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here rather than leaving
    // a null field.
    target.evaluateLinear = Utils.findRequiredViewAsType(source, R.id.evaluate_linear, "field 'evaluateLinear'", LinearLayout.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.rc_rating, "field 'customRatingBar'", CustomRatingBar.class);
    target.evaluateHint = Utils.findRequiredViewAsType(source, R.id.evaluate_hint, "field 'evaluateHint'", TextView.class);
    target.repairEdit = Utils.findRequiredViewAsType(source, R.id.repair_edit, "field 'repairEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_home_commit, "method 'onViewClicked'");
    viewCommit = view;
    // The debouncing listener drops rapid repeat taps, so one tap yields one comment submission.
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
    RepairCommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateLinear = null;
    target.customRatingBar = null;
    target.evaluateHint = null;
    target.repairEdit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
