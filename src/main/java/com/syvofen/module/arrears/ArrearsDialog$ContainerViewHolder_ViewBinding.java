/*
 * Binds the six views of an arrears dialog to the fields of ArrearsDialog.ContainerViewHolder by
 * id, and unbind clears them again. A view missing from the layout, or of another type, makes the
 * constructor throw.
 */
package com.syvofen.module.arrears;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevel.web.R;

public class ArrearsDialog$ContainerViewHolder_ViewBinding implements Unbinder {
  private ArrearsDialog.ContainerViewHolder target;

  @UiThread
  public ArrearsDialog$ContainerViewHolder_ViewBinding(ArrearsDialog.ContainerViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The logo id comes from the app's resource package while the others come from com.meltevel.web.
    target.ivLogo = Utils.findRequiredViewAsType(source, com.syvofen.tenet.R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrearsDialog.ContainerViewHolder target = this.target;
    // The target is read and cleared before its fields are nulled, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvInfo = null;
    target.tvConfirm = null;
    target.ivClose = null;
  }
}
