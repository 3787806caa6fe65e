/*
 * Connects PropertyPrepayActivity's annotated view fields and its click handler to the views under
 * a given root, and undoes this in unbind. The constructor looks up each view by id through
 * ButterKnife's Utils and casts it to the field's type. It attaches a DebouncingOnClickListener
 * that forwards to onViewClicked on tvPrepay, mvNotice, llType and ivNoticeClose. References to
 * those four views are kept so that unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.syvofen.module.property.activity.prepay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;

public class PropertyPrepayActivity_ViewBinding implements Unbinder {
  private PropertyPrepayActivity target;

  /**
   * Held only so unbind can detach listeners; llType and ivNoticeClose have no activity field, so
   * these are the only references to them.
   */
  private View tvPrepayView;
  private View mvNoticeView;
  private View llTypeView;
  private View ivNoticeCloseView;

  /**
   * Every lookup is required: a missing id or a wrong view type fails here with a message naming
   * the field, so the layout must keep these ids and types.
   */
  @UiThread
  public PropertyPrepayActivity_ViewBinding(final PropertyPrepayActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
    target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.ivTypeArrow, "field 'ivTypeArrow'", ImageView.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vpHouse, "field 'vpHouse'", ViewPager.class);
    target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rvCharge, "field 'rvCharge'", RecyclerView.class);
    target.tvActivityReadme = Utils.findRequiredViewAsType(source, R.id.tvActivityReadme, "field 'tvActivityReadme'", TextView.class);
    target.tvPrePayMoney = Utils.findRequiredViewAsType(source, R.id.tvPrepayMoney, "field 'tvPrePayMoney'", TextView.class);
    target.tvPrePayLabel = Utils.findRequiredViewAsType(source, R.id.tvPrepayLabel, "field 'tvPrePayLabel'", TextView.class);
    // tvPrepay is both a field and a click target, so its view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvPrepay, "field 'tvPrepay' and method 'onViewClicked'");
    target.tvPrepay = Utils.castView(view, R.id.tvPrepay, "field 'tvPrepay'", TextView.class);
    tvPrepayView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has cleared,
    // which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrepay = Utils.findRequiredViewAsType(source, R.id.llPrepay, "field 'llPrepay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mvNotice, "field 'mvNotice' and method 'onViewClicked'");
    target.mvNotice = Utils.castView(view, R.id.mvNotice, "field 'mvNotice'", MarqueeView.class);
    mvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.llNotice, "field 'llNotice'", LinearLayout.class);
    // llType and ivNoticeClose are only click targets, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.llType, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNoticeClose, "method 'onViewClicked'");
    ivNoticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPrepayActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so nothing may use them once the activity
    // is unbound.
    target.tvSelectType = null;
    target.ivTypeArrow = null;
    target.vpHouse = null;
    target.rvCharge = null;
    target.tvActivityReadme = null;
    target.tvPrePayMoney = null;
    target.tvPrePayLabel = null;
    target.tvPrepay = null;
    target.llPrepay = null;
    target.mvNotice = null;
    target.llNotice = null;

    // Detaching the listeners stops these views from calling back into the activity after unbind.
    tvPrepayView.setOnClickListener(null);
    tvPrepayView = null;
    mvNoticeView.setOnClickListener(null);
    mvNoticeView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    ivNoticeCloseView.setOnClickListener(null);
    ivNoticeCloseView = null;
  }
}
