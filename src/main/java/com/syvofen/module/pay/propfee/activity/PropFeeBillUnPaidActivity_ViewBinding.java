/*
 * Copies the bill list and the refresh layout from the given root view into the unpaid-bill
 * activity's fields. unbind nulls them again and may run only once.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropFeeBillUnPaidActivity_ViewBinding implements Unbinder {
  private PropFeeBillUnPaidActivity target;

  @UiThread
  public PropFeeBillUnPaidActivity_ViewBinding(PropFeeBillUnPaidActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the source view, and the quoted field name appears in that
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeBillUnPaidActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
