/*
 * Looks up the recycler and refresh views of a CheckItemActivity by id and stores them in its
 * fields, throwing if either is missing or of the wrong type. unbind clears both fields once and
 * throws on a second call.
 */
package com.syvofen.module.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckItemActivity_ViewBinding implements Unbinder {
  private CheckItemActivity target;

  @UiThread
  public CheckItemActivity_ViewBinding(CheckItemActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
