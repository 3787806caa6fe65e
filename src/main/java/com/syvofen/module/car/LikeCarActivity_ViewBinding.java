/*
 * Connects LikeCarActivity's list, tips, error layout, reload text and add button to views in the
 * inflated layout, and routes taps on the add button to toAddCar. unbind reverses this, clearing
 * the fields and the add button's listener.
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

public class LikeCarActivity_ViewBinding implements Unbinder {
  private LikeCarActivity target;

  /**
   * Kept only so unbind can detach the click listener it received.
   */
  private View addCarView;

  @UiThread
  public LikeCarActivity_ViewBinding(final LikeCarActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_tip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'empty_tip'", TextView.class);
    target.tv_loveCar_tips = Utils.findRequiredViewAsType(source, R.id.tv_loveCar_tips, "field 'tv_loveCar_tips'", TextView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    // Looked up without a type first so the same view serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_car_bt, "field 'add_car_bt' and method 'toAddCar'");
    target.add_car_bt = Utils.castView(view, R.id.add_car_bt, "field 'add_car_bt'", TextView.class);
    addCarView = view;
    // ButterKnife's debouncing listener drops a tap arriving while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddCar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeCarActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_tip = null;
    target.tv_loveCar_tips = null;
    target.lay_net_err = null;
    target.tv_reload = null;
    target.add_car_bt = null;

    addCarView.setOnClickListener(null);
    addCarView = null;
  }
}
