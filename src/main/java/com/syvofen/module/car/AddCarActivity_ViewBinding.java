/*
 * Binds AddCarActivity's package-private view fields to views found by id in the source view,
 * using ButterKnife's Utils lookups. It also attaches debounced click listeners on select_province
 * and bt_commit that forward to onViewClicked. Required lookups throw when a view is missing or
 * has the wrong type, while keyboard_text is looked up as optional and may be null. unbind
 * reverses all of this, and calling it a second time throws.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.meltevel.plateedittext.PlateEditText;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddCarActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View selectProvinceView;

  private View commitView;

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    target.plate_num_auth = Utils.findRequiredViewAsType(source, R.id.plate_num_auth, "field 'plate_num_auth'", PlateEditText.class);
    // One lookup serves both the provinceTV field and the click handler, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.select_province, "field 'provinceTV' and method 'onViewClicked'");
    target.provinceTV = Utils.castView(view, R.id.select_province, "field 'provinceTV'", TextView.class);
    selectProvinceView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the debounce resets, which keeps
    // a fast double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plateNumET = Utils.findRequiredViewAsType(source, R.id.plate_num, "field 'plateNumET'", EditText.class);
    // Optional lookup leaves keyboard_text null when the layout has no such view.
    target.keyboard_text = Utils.findOptionalViewAsType(source, R.id.keyboard_text, "field 'keyboard_text'", RelativeLayout.class);
    target.plate_show = Utils.findRequiredViewAsType(source, R.id.plate_show, "field 'plate_show'", TextView.class);
    target.ll_carPlate = Utils.findRequiredViewAsType(source, R.id.ll_carPlate, "field 'll_carPlate'", LinearLayout.class);
    target.ll_KeyboardView = Utils.findRequiredViewAsType(source, R.id.ll_KeyboardView, "field 'll_KeyboardView'", LinearLayout.class);
    // bt_commit only needs its click handler, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    commitView = view;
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
    AddCarActivity target = this.target;
    // The target is read and cleared before any field is nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plate_num_auth = null;
    target.provinceTV = null;
    target.plateNumET = null;
    target.keyboard_text = null;
    target.plate_show = null;
    target.ll_carPlate = null;
    target.ll_KeyboardView = null;

    // Removing the listeners drops their references to the activity held by these views.
    selectProvinceView.setOnClickListener(null);
    selectProvinceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
