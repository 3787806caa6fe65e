/*
 * Connects RepairRecordActivity1's annotated view fields to the views of its layout and clears
 * them again. The constructor looks up each of the eight views under source by resource id and
 * casts it to the field's type. unbind sets the same eight fields to null and can run only once.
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

public class RepairRecordActivity1_ViewBinding implements Unbinder {
  private RepairRecordActivity1 target;

  @UiThread
  public RepairRecordActivity1_ViewBinding(RepairRecordActivity1 target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted field
    // name identifies the field in that error.
    target.repair_record_rv = Utils.findRequiredViewAsType(source, R.id.repair_record_rv, "field 'repair_record_rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
    target.tv_dealcount = Utils.findRequiredViewAsType(source, R.id.tv_dealcount, "field 'tv_dealcount'", TextView.class);
    target.tv_forcomment_count = Utils.findRequiredViewAsType(source, R.id.tv_forcomment_count, "field 'tv_forcomment_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRecordActivity1 target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.repair_record_rv = null;
    target.mRefreshLayout = null;
    target.no_data_view = null;
    target.lay_net_err = null;
    target.tv_reload = null;
    target.radioGroup = null;
    target.tv_dealcount = null;
    target.tv_forcomment_count = null;
  }
}
