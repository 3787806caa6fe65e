/*
 * Copies the notice marquee, the bill list and the refresh layout from the given root view into
 * the activity's fields when constructed. unbind nulls those fields again and may run only once
 * per binding.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropFeeBillOnlinePayActivity_ViewBinding implements Unbinder {
  private PropFeeBillOnlinePayActivity target;

  @UiThread
  public PropFeeBillOnlinePayActivity_ViewBinding(PropFeeBillOnlinePayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view, and the quoted field name
    // appears in that error.
    target.mvNotice = Utils.findRequiredViewAsType(source, R.id.mvNotice, "field 'mvNotice'", MarqueeView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeBillOnlinePayActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvNotice = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
