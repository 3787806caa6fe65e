/*
 * Binds and releases the two views of OpenDoorRecordListActivity. The constructor looks up the
 * refresh layout and recycler view inside source by id and writes them into the activity's fields;
 * unbind clears both fields and may run only once.
 */
package com.syvofen.module.door.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OpenDoorRecordListActivity_ViewBinding implements Unbinder {
  private OpenDoorRecordListActivity target;

  @UiThread
  public OpenDoorRecordListActivity_ViewBinding(OpenDoorRecordListActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or of the wrong type; the quoted field name goes into that
    // error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorRecordListActivity target = this.target;
    // The target is nulled below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
