/*
 * Binds PropFeeActivity's four image views and sends their clicks to onViewClicked. The
 * constructor looks up each required view by id, assigns it to the activity field, keeps its own
 * reference and attaches a debouncing click listener. unbind reverses this by nulling the activity
 * fields and removing each listener. It may run once only, because the second call finds target
 * already null and throws.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class PropFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that the bindings are already cleared.
   */
  private PropFeeActivity target;

  /**
   * These view references are kept here so unbind can remove the listeners after the activity's
   * fields have been nulled.
   */
  private View prepayView;

  private View temporaryView;

  private View batchPayView;

  private View historyView;

  @UiThread
  public PropFeeActivity_ViewBinding(final PropFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.prepay, "field 'mPrepayImage' and method 'onViewClicked'");
    target.mPrepayImage = Utils.castView(view, R.id.prepay, "field 'mPrepayImage'", ImageView.class);
    prepayView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a rapid double tap, such as on pay-all, calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.temporary, "field 'mTemporaryImage' and method 'onViewClicked'");
    target.mTemporaryImage = Utils.castView(view, R.id.temporary, "field 'mTemporaryImage'", ImageView.class);
    temporaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batchPay, "field 'mBatchPayImage' and method 'onViewClicked'");
    target.mBatchPayImage = Utils.castView(view, R.id.batchPay, "field 'mBatchPayImage'", ImageView.class);
    batchPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'mHistoryImage' and method 'onViewClicked'");
    target.mHistoryImage = Utils.castView(view, R.id.history, "field 'mHistoryImage'", ImageView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of touching
    // already-nulled views.
    this.target = null;

    target.mPrepayImage = null;
    target.mTemporaryImage = null;
    target.mBatchPayImage = null;
    target.mHistoryImage = null;

    prepayView.setOnClickListener(null);
    prepayView = null;
    temporaryView.setOnClickListener(null);
    temporaryView = null;
    batchPayView.setOnClickListener(null);
    batchPayView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
