/*
 * Links the confirm view in the result activity's layout to its onViewClicked handler, and removes
 * that link on unbind. A non-null target reference is what marks the binding as still active.
 */
package com.syvofen.module.property.activity.workOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class WorkOrderCommitResultActivity_ViewBinding implements Unbinder {
  private WorkOrderCommitResultActivity target;

  private View viewConfirm;

  @UiThread
  public WorkOrderCommitResultActivity_ViewBinding(final WorkOrderCommitResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one fast double
    // tap cannot open the record list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
