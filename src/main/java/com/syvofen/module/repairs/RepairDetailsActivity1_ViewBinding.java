/*
 * Binds RepairDetailsActivity1's annotated fields to views found in the given root. Both the send
 * button and the commit button are routed to the single onViewClicked method through debouncing
 * listeners, which switches on the view id. The five schedule views are gathered into one list
 * field. unbind clears every field and detaches both listeners, and may be called only once.
 */
package com.syvofen.module.repairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class RepairDetailsActivity1_ViewBinding implements Unbinder {
  private RepairDetailsActivity1 target;

  /**
   * Kept, like viewCommit, so unbind can remove the listener from the exact view it was set on.
   */
  private View viewMsgSend;

  private View viewCommit;

  @UiThread
  public RepairDetailsActivity1_ViewBinding(final RepairDetailsActivity1 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails during binding rather
    // than leaving a null field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.auth_record_rg, "field 'radioGroup'", RadioGroup.class);
    target.repair_record_rv = Utils.findRequiredViewAsType(source, R.id.repair_record_rv, "field 'repair_record_rv'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.repair_hint, "field 'hint'", TextView.class);
    target.msgLinear = Utils.findRequiredViewAsType(source, R.id.msg_linear, "field 'msgLinear'", LinearLayout.class);
    target.msgEdit = Utils.findRequiredViewAsType(source, R.id.msg_edit, "field 'msgEdit'", TextView.class);
    target.repair_comment = Utils.findRequiredViewAsType(source, R.id.repair_comment, "field 'repair_comment'", LinearLayout.class);
    target.repairLinear = Utils.findRequiredViewAsType(source, R.id.repair_linear, "field 'repairLinear'", LinearLayout.class);
    // The send and commit buttons share onViewClicked; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.msg_but, "method 'onViewClicked'");
    viewMsgSend = view;
    // Debouncing drops rapid repeat taps, so one tap sends one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list keeps the order schedule1 to schedule5. Since each lookup is required, none of the
    // five is filtered out as null.
    target.textViewList = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.schedule1, "field 'textViewList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.schedule2, "field 'textViewList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.schedule3, "field 'textViewList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.schedule4, "field 'textViewList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.schedule5, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailsActivity1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.repair_record_rv = null;
    target.hint = null;
    target.msgLinear = null;
    target.msgEdit = null;
    target.repair_comment = null;
    target.repairLinear = null;
    target.textViewList = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewMsgSend.setOnClickListener(null);
    viewMsgSend = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
