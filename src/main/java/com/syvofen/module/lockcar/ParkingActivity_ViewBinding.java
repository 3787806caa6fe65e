/*
 * Binds ParkingActivity's views from a source view and wires their clicks, then undoes both in
 * unbind. The constructor looks up each required view by id, casts it into the target's field, and
 * keeps the four clickable views so unbind can clear their listeners. Every click listener
 * forwards to target.onViewClicked, passing the clicked view, so the target gets all four clicks
 * through one method.
 */
package com.syvofen.module.lockcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class ParkingActivity_ViewBinding implements Unbinder {
  private ParkingActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the search view has
   * no matching target field.
   */
  private View provinceView;

  private View cityView;

  private View areaView;

  private View searchParkingView;

  @UiThread
  public ParkingActivity_ViewBinding(final ParkingActivity target, View source) {
    this.target = target;

    View view;
    target.mParkingName = Utils.findRequiredViewAsType(source, R.id.parking_name, "field 'mParkingName'", EditText.class);
    target.mParkingRecyclerView = Utils.findRequiredViewAsType(source, R.id.parking_recyclerView, "field 'mParkingRecyclerView'", RecyclerView.class);
    // Province, city and area views are both stored in target fields and made clickable, so each
    // is found once and then cast.
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'mProvinceTv' and method 'onViewClicked'");
    target.mProvinceTv = Utils.castView(view, R.id.province_tv, "field 'mProvinceTv'", TextView.class);
    provinceView = view;
    // DebouncingOnClickListener ignores clicks that arrive while it is disabled right after a
    // click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city, "field 'mCityTv' and method 'onViewClicked'");
    target.mCityTv = Utils.castView(view, R.id.city, "field 'mCityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search button has no field on the target; it only forwards clicks.
    view = Utils.findRequiredView(source, R.id.searche_parking, "method 'onViewClicked'");
    searchParkingView = view;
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
    ParkingActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingName = null;
    target.mParkingRecyclerView = null;
    target.mProvinceTv = null;
    target.mCityTv = null;
    target.mAreaTv = null;

    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    searchParkingView.setOnClickListener(null);
    searchParkingView = null;
  }
}
