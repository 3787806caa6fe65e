/*
 * Binds the four views that OnLineCarFragment marks with @BindView by finding each one by id in
 * the given root view and casting it to its field type; findRequiredViewAsType fails when a view
 * is missing. unbind clears the target reference first and then every bound field.
 */
package com.syvofen.module.pay.park.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class OnLineCarFragment_ViewBinding implements Unbinder {
  private OnLineCarFragment target;

  @UiThread
  public OnLineCarFragment_ViewBinding(OnLineCarFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_contact_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineCarFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its layout is gone.
    target.mRecyclerView = null;
    target.no_data_view = null;
    target.lay_net_err = null;
    target.tv_reload = null;
  }
}
