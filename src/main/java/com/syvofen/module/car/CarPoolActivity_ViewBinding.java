/*
 * Links CarPoolActivity's annotated fields to the list, the hint bar and the error and no-data
 * views in its layout. It also sends clicks on the hint's close button to onViewClicked. The
 * constructor assigns each view found by id into the activity. unbind clears those fields and the
 * close listener, and can run only once per binding.
 */
package com.syvofen.module.car;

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

public class CarPoolActivity_ViewBinding implements Unbinder {
  private CarPoolActivity target;

  /**
   * Kept so unbind can detach the close listener it installed.
   */
  private View tipCloseView;

  @UiThread
  public CarPoolActivity_ViewBinding(CarPoolActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all six ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_pool_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.mHintLinear = Utils.findRequiredViewAsType(source, R.id.layout_hint_linear, "field 'mHintLinear'", LinearLayout.class);
    target.mHintMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mHintMessageText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    // The debouncing wrapper ignores repeated clicks while one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through because onViewClicked switches on its id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPoolActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.lay_net_err = null;
    target.no_data_view = null;
    target.tv_reload = null;
    target.mHintLinear = null;
    target.mHintMessageText = null;

    // Detaching the listener drops the close button's reference back to the activity.
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
  }
}
