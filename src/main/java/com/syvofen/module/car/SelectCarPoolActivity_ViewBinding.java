/*
 * Binds the views of SelectCarPoolActivity to its fields by resource ID and clears them again,
 * following the ButterKnife Unbinder contract. The constructor needs source to already hold the
 * inflated layout. unbind nulls the target reference and all eight bound fields.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class SelectCarPoolActivity_ViewBinding implements Unbinder {
  private SelectCarPoolActivity target;

  @UiThread
  public SelectCarPoolActivity_ViewBinding(SelectCarPoolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.ll_KeyboardView = Utils.findRequiredViewAsType(source, R.id.ll_KeyboardView, "field 'll_KeyboardView'", LinearLayout.class);
    target.bt_ok = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'bt_ok'", Button.class);
    target.bt_reset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'bt_reset'", Button.class);
    target.car_frame = Utils.findRequiredViewAsType(source, R.id.car_frame, "field 'car_frame'", EditText.class);
    target.car_pinpai = Utils.findRequiredViewAsType(source, R.id.car_pinpai, "field 'car_pinpai'", EditText.class);
    target.car_chex = Utils.findRequiredViewAsType(source, R.id.car_chex, "field 'car_chex'", EditText.class);
    target.car_color = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'car_color'", EditText.class);
    target.car_price = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'car_price'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarPoolActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_KeyboardView = null;
    target.bt_ok = null;
    target.bt_reset = null;
    target.car_frame = null;
    target.car_pinpai = null;
    target.car_chex = null;
    target.car_color = null;
    target.car_price = null;
  }
}
