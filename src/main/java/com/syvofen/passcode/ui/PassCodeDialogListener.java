/*
 * Binds the pass-code dialog layout into the dialog view's fields, wires the close button, and
 * starts the first load and the periodic refresh.
 */
package com.syvofen.passcode.ui;

import android.view.View;

import com.syvofen.tenet.R;
import com.syvofen.view.progress.DotProgressBar;
import com.meltevel.community.common.dialog.v3.CustomDialog;
import com.meltevel.community.common.util.ViewUtils;

class PassCodeDialogListener implements CustomDialog.OnBindView {
    final PassCodeDialogView dialogView;

    PassCodeDialogListener(PassCodeDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView) {
        dialogView.qrImage = rootView.findViewById(R.id.qrcode_image);
        dialogView.progressBar = (DotProgressBar) rootView.findViewById(R.id.main_progress);
        View closeImage = rootView.findViewById(R.id.close_image);

        closeImage.setOnClickListener(new CloseClickListener(this));
        ViewUtils.setClickFeedback(closeImage);

        // Must follow the view lookups above, since loading calls showLoading, which uses qrImage
        // and progressBar.
        dialogView.qrPresenter.loadQrCode();

        dialogView.startRefresh();
    }
}
