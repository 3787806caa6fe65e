/*
 * Fills ContainerViewHolder's three view fields from the dialog layout when constructed, and nulls
 * them on unbind so the holder stops referencing the views.
 */
package com.syvofen.module.pay.paytip.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the dialog's list, refresh layout and close button; the close id comes from the
 * com.meltevel.web resources, not the app's own.
 */
public class PayTipDialog$ContainerViewHolder_ViewBinding implements Unbinder {
    private PayTipDialog.ContainerViewHolder target;

    /**
     * Annotated for the UI thread since it reads the view hierarchy.
     */
    @UiThread
    public PayTipDialog$ContainerViewHolder_ViewBinding(PayTipDialog.ContainerViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the quoted field
        // in the message.
        target.recyTip = Utils.findRequiredViewAsType(source, R.id.recyTip, "field 'recyTip'", RecyclerView.class);
        target.srlTip = Utils.findRequiredViewAsType(source, R.id.srlTip, "field 'srlTip'", SmartRefreshLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, com.meltevel.web.R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayTipDialog.ContainerViewHolder target = this.target;
        // The target reference is dropped before the fields are cleared, and a repeated unbind
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyTip = null;
        target.srlTip = null;
        target.ivClose = null;
    }
}
