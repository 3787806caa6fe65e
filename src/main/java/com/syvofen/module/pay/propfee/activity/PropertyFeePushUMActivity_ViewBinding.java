/*
 * Copies the fee list view from the given root view into the activity's recyclerView field. unbind
 * nulls it again and may run only once.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class PropertyFeePushUMActivity_ViewBinding implements Unbinder {
  private PropertyFeePushUMActivity target;

  @UiThread
  public PropertyFeePushUMActivity_ViewBinding(PropertyFeePushUMActivity target, View source) {
    this.target = target;

    // Throws if my_propertyfee is absent from the source view, and names recyclerView in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_propertyfee, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFeePushUMActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
