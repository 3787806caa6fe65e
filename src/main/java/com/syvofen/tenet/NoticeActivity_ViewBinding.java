/*
 * Fills NoticeActivity's annotated view fields from a root view and clears them again in unbind.
 * Each lookup uses findRequiredViewAsType, which fails when an id is missing or the view there has
 * another type. titleBar has no annotation and is not touched.
 */
package com.syvofen.tenet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Field names in the quoted strings appear in the error raised when a lookup fails.
    target.ctv = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'ctv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataText'", TextView.class);
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mReloadText = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mReloadText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataText = null;
    target.mNetworkErrorLayout = null;
    target.mReloadText = null;
  }
}
