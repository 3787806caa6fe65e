/*
 * Attaches SwitchCMUActivity's view fields to its inflated layout and routes clicks on the add
 * view to onViewClicked. The constructor looks up each required view by id and type, so a missing
 * or mistyped view fails at bind time rather than on first use. unbind nulls every field and
 * detaches the listener, and a second unbind throws IllegalStateException.
 */
package com.syvofen.module.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class SwitchCMUActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; the null check there is what rejects
   * repeated unbinds.
   */
  private SwitchCMUActivity target;

  /**
   * The add view has no field in the activity, so its reference is held here for removing the
   * listener in unbind.
   */
  private View addTextView;

  @UiThread
  public SwitchCMUActivity_ViewBinding(final SwitchCMUActivity target, View source) {
    this.target = target;

    View view;
    target.houseNameText = Utils.findRequiredViewAsType(source, R.id.now_house_name, "field 'houseNameText'", TextView.class);
    target.houseinfoText = Utils.findRequiredViewAsType(source, R.id.now_house_info, "field 'houseinfoText'", TextView.class);
    target.mMyHomeRv = Utils.findRequiredViewAsType(source, R.id.my_home_rv, "field 'mMyHomeRv'", RecyclerView.class);
    target.nowHouseLinear = Utils.findRequiredViewAsType(source, R.id.now_house, "field 'nowHouseLinear'", LinearLayout.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    target.layout_no_data_img = Utils.findRequiredViewAsType(source, R.id.layout_no_data_img, "field 'layout_no_data_img'", ImageView.class);
    target.layout_no_data_text = Utils.findRequiredViewAsType(source, R.id.layout_no_data_text, "field 'layout_no_data_text'", TextView.class);
    target.switch_cmu_linear = Utils.findRequiredViewAsType(source, R.id.switch_cmu_linear, "field 'switch_cmu_linear'", LinearLayout.class);
    target.mSwitchCmuLabelText = Utils.findRequiredViewAsType(source, R.id.switchCmuLabel, "field 'mSwitchCmuLabelText'", TextView.class);
    // Only the click method is bound for id_add_tv; the description text goes into the error if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.id_add_tv, "method 'onViewClicked'");
    addTextView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts one
    // HouseAddActivity request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCMUActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseNameText = null;
    target.houseinfoText = null;
    target.mMyHomeRv = null;
    target.nowHouseLinear = null;
    target.layout_no_data = null;
    target.layout_no_data_img = null;
    target.layout_no_data_text = null;
    target.switch_cmu_linear = null;
    target.mSwitchCmuLabelText = null;

    addTextView.setOnClickListener(null);
    addTextView = null;
  }
}
