/*
 * Links PropertyPrepay2Activity's bound fields to views found in a source view. Clicks on
 * mvNotice, btnCommit and ivNoticeClose go to onViewClicked through debouncing listeners. The
 * constructor must run before those fields are read. unbind clears the fields and listeners once,
 * and a second call throws.
 */
package com.syvofen.module.property.activity.prepay2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropertyPrepay2Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private PropertyPrepay2Activity target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners.
   */
  private View mvNoticeView;

  private View btnCommitView;

  private View ivNoticeCloseView;

  @UiThread
  public PropertyPrepay2Activity_ViewBinding(final PropertyPrepay2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when source lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.mvNotice, "field 'mvNotice' and method 'onViewClicked'");
    target.mvNotice = Utils.castView(view, R.id.mvNotice, "field 'mvNotice'", MarqueeView.class);
    mvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.llNotice, "field 'llNotice'", LinearLayout.class);
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recyType, "field 'recyType'", RecyclerView.class);
    target.recyHouse = Utils.findRequiredViewAsType(source, R.id.recyHouse, "field 'recyHouse'", RecyclerView.class);
    target.recyCharge = Utils.findRequiredViewAsType(source, R.id.recyCharge, "field 'recyCharge'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivNoticeClose has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ivNoticeClose, "method 'onViewClicked'");
    ivNoticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPrepay2Activity target = this.target;
    // Catches a second unbind after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvNotice = null;
    target.llNotice = null;
    target.recyType = null;
    target.recyHouse = null;
    target.recyCharge = null;
    target.refreshLayout = null;
    target.btnCommit = null;

    // Removing the listeners drops the references they hold to the activity.
    mvNoticeView.setOnClickListener(null);
    mvNoticeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivNoticeCloseView.setOnClickListener(null);
    ivNoticeCloseView = null;
  }
}
