/*
 * Finds the history screen's recycler and refresh layout by id and assigns them to the activity,
 * throwing if either is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException on a second call. No listeners are attached here, so unbind has nothing
 * else to clear.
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

public class PropFeeBillHistoryActivity_ViewBinding implements Unbinder {
  private PropFeeBillHistoryActivity target;

  @UiThread
  public PropFeeBillHistoryActivity_ViewBinding(PropFeeBillHistoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeBillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
