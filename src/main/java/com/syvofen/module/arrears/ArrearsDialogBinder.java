/*
 * Fills a freshly inflated arrears dialog from its config when CommonDialog binds the view. It
 * creates the view holder, picks the header, logo and button background by type, sets the three
 * texts, and attaches the close and confirm listeners. Those listeners reach the dialog and config
 * back through this binder.
 */
package com.syvofen.module.arrears;

import android.view.View;

import com.syvofen.tenet.R;
import com.meltevel.community.common.dialog.v3.CommonDialog;

class ArrearsDialogBinder implements CommonDialog.DialogBindListener {
    /**
     * Shared with the listeners, which read the dialog, the activity and the config through these
     * fields.
     */
    final ArrearsDialog arrearsDialog;
    final ArrearsDialog.ArrearsConfig config;

    ArrearsDialogBinder(ArrearsDialog arrearsDialog, ArrearsDialog.ArrearsConfig config) {
        this.arrearsDialog = arrearsDialog;
        this.config = config;
    }

    @Override
    public void onBind(CommonDialog commonDialog, View view) {
        final ArrearsDialog.ContainerViewHolder holder = new ArrearsDialog.ContainerViewHolder(view);
        holder.ivClose.setOnClickListener(new CloseClickListener(this));
        // A type that is neither Normal nor Force, such as null, leaves the images and button
        // background as the layout defines them.
        if (config.getType() == ArrearsDialog.ArrearsType.Normal) {
            holder.ivHeader.setImageResource(R.mipmap.bg_arrears_normal_header);
            holder.ivLogo.setImageResource(R.mipmap.ic_arrears_normal_logo);
            holder.tvConfirm.setBackgroundResource(R.drawable.btn_arrears_normal_confirm);
        } else if (config.getType() == ArrearsDialog.ArrearsType.Force) {
            holder.ivHeader.setImageResource(R.mipmap.bg_arrears_force_header);
            holder.ivLogo.setImageResource(R.mipmap.ic_arrears_force_logo);
            holder.tvConfirm.setBackgroundResource(R.drawable.btn_arrears_force_confirm);
        }
        holder.tvTitle.setText(config.getTitle());
        holder.tvInfo.setText(config.getInfo());
        holder.tvConfirm.setText(config.getConfirmText());
        holder.tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }
}
