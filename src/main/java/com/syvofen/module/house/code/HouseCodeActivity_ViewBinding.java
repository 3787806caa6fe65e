/*
 * Assigns HouseCodeActivity's edt field from the PasswordInputEdt with id edt under the given root
 * view, and clears it again on unbind.
 */
package com.syvofen.module.house.code;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.PasswordInputEdt;

public class HouseCodeActivity_ViewBinding implements Unbinder {
  private HouseCodeActivity target;

  @UiThread
  public HouseCodeActivity_ViewBinding(HouseCodeActivity target, View source) {
    this.target = target;

    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", PasswordInputEdt.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCodeActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
  }
}
