/*
 * Binds the activity's annotated view fields to views found in the given root, and routes taps on
 * the expire-time, use-count, channel and commit views to onViewClicked. The constructor fills the
 * fields and listeners. unbind clears them again and may run only once.
 */
package com.syvofen.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorRecreateActivity_ViewBinding implements Unbinder {
  private VisitorRecreateActivity activity;

  /**
   * Kept only so that unbind can detach the click listeners from these views.
   */
  private View llUseCountView;
  private View llExpireTimeView;
  private View llChannelView;
  private View commitView;

  /**
   * Each required lookup throws if the id is absent from the layout, naming the field or method in
   * the message.
   */
  @UiThread
  public VisitorRecreateActivity_ViewBinding(VisitorRecreateActivity activity, View source) {
    this.activity = activity;

    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    activity.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    View view;
    // llUseCount is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.llUseCount, "field 'llUseCount' and method 'onViewClicked'");
    activity.llUseCount = Utils.castView(view, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
    llUseCountView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
    activity.ivUseCountLabel = Utils.findRequiredViewAsType(source, R.id.ivUseCountLabel, "field 'ivUseCountLabel'", ImageView.class);
    activity.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    activity.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    activity.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
    activity.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
    // The other three click targets have no field in the activity and are held only here.
    view = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
    llExpireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
    llChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorRecreateActivity activity = this.activity;
    // A second unbind throws, because the first one nulls the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRefreshLayout = null;
    activity.progressMain = null;
    activity.tvExpireTime = null;
    activity.llUseCount = null;
    activity.tvUseCount = null;
    activity.ivUseCountLabel = null;
    activity.tvChannel = null;
    activity.etRemark = null;
    activity.llOutConfirm = null;
    activity.switchOutConfirm = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    llUseCountView.setOnClickListener(null);
    llUseCountView = null;
    llExpireTimeView.setOnClickListener(null);
    llExpireTimeView = null;
    llChannelView.setOnClickListener(null);
    llChannelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
