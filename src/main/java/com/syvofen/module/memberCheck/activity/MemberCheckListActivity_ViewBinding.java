package com.syvofen.module.memberCheck.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberCheckListActivity_ViewBinding implements Unbinder
{
  private MemberCheckListActivity target;
  
  @UiThread
  public MemberCheckListActivity_ViewBinding(MemberCheckListActivity target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MemberCheckListActivity memberCheckListActivity = this.target;
    if (memberCheckListActivity != null) {
      this.target = null;
      memberCheckListActivity.mRecyclerView = null;
      memberCheckListActivity.mRefreshLayout = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
