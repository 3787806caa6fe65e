package com.syvofen.module.memberCheck.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberCheckItemDetailActivity_ViewBinding implements Unbinder
{
  private MemberCheckItemDetailActivity target;
  
  private View btnCallView;
  
  private View btnAcceptView;
  
  private View btnRefuseView;
  
  private View llContainerView;
  
  @UiThread
  public MemberCheckItemDetailActivity_ViewBinding(final MemberCheckItemDetailActivity target, View source) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.meltevel.web.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
    target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
    this.btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
	    @Override
	    public void doClick(View v) {
	      target.onViewClicked(v);
	    }
	  });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", TextView.class);
    this.btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
	    @Override
	    public void doClick(View v) {
	      target.onViewClicked(v);
	    }
	  });
    view = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btnRefuse, "field 'btnRefuse'", TextView.class);
    this.btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
	    @Override
	    public void doClick(View v) {
	      target.onViewClicked(v);
	    }
	  });
    view = Utils.findRequiredView(source, com.meltevel.web.R.id.llContainer, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, com.meltevel.web.R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    this.llContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
	    @Override
	    public void doClick(View v) {
	      target.onViewClicked(v);
	    }
	  });
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MemberCheckItemDetailActivity memberCheckItemDetailActivity = this.target;
    if (memberCheckItemDetailActivity != null) {
      this.target = null;
      memberCheckItemDetailActivity.mRefreshLayout = null;
      memberCheckItemDetailActivity.tvTitle = null;
      memberCheckItemDetailActivity.tvType = null;
      memberCheckItemDetailActivity.vStateLabel = null;
      memberCheckItemDetailActivity.tvState = null;
      memberCheckItemDetailActivity.tvHouseName = null;
      memberCheckItemDetailActivity.tvPunitName = null;
      memberCheckItemDetailActivity.tvTime = null;
      memberCheckItemDetailActivity.btnCall = null;
      memberCheckItemDetailActivity.tvRemark = null;
      memberCheckItemDetailActivity.llRemark = null;
      memberCheckItemDetailActivity.llOperation = null;
      memberCheckItemDetailActivity.btnAccept = null;
      memberCheckItemDetailActivity.btnRefuse = null;
      memberCheckItemDetailActivity.llContainer = null;
      memberCheckItemDetailActivity.progressMain = null;
      this.btnCallView.setOnClickListener(null);
      this.btnCallView = null;
      this.btnAcceptView.setOnClickListener(null);
      this.btnAcceptView = null;
      this.btnRefuseView.setOnClickListener(null);
      this.btnRefuseView = null;
      this.llContainerView.setOnClickListener(null);
      this.llContainerView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
