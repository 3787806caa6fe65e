/*
 * Connects RepairRecordActivity's view fields to the views in a given layout and later clears
 * them. The constructor looks up each view by id inside source and stores it on the target. unbind
 * drops the target reference first and then nulls every field, so the activity stops holding the
 * views.
 */
package com.syvofen.module.repairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  private RepairRecordActivity target;

  @UiThread
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and the string names the field in that error.
    target.repair_record_rv = Utils.findRequiredViewAsType(source, R.id.repair_record_rv, "field 'repair_record_rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.auth_record_rg, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repair_record_rv = null;
    target.mRefreshLayout = null;
    target.no_data_view = null;
    target.lay_net_err = null;
    target.tv_reload = null;
    target.radioGroup = null;
  }
}
