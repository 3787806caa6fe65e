/*
 * Connects MyHouseCitySelectorActivity to its layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's field, then wires clicks on the location city view
 * to onViewClicked through a debouncing listener. unbind reverses this by clearing those fields
 * and the listener, and may run only once per binding.
 */
package com.syvofen.module.house;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.KeyboardLayout;
import com.syvofen.view.SideBar;

public class MyHouseCitySelectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * throw IllegalStateException.
   */
  private MyHouseCitySelectorActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's locationCity field has been
   * cleared.
   */
  private View locationCityView;

  @UiThread
  public MyHouseCitySelectorActivity_ViewBinding(final MyHouseCitySelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCountryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'mCountryLvcountry'", ListView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keybord_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.location_city_text, "field 'locationCity' and method 'onViewClicked'");
    target.locationCity = Utils.castView(view, R.id.location_city_text, "field 'locationCity'", TextView.class);
    locationCityView = view;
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
    MyHouseCitySelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryLvcountry = null;
    target.mDialog = null;
    target.mSidrbar = null;
    target.mFilterEdit = null;
    target.mRightTv = null;
    target.mKeyboardLayout = null;
    target.locationCity = null;

    locationCityView.setOnClickListener(null);
    locationCityView = null;
  }
}
