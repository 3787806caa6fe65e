/*
 * Closes the arrears dialog when its close button is tapped, and for a Force dialog also finishes
 * the hosting activity.
 */
package com.syvofen.module.arrears;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ArrearsDialogBinder binder;

    CloseClickListener(ArrearsDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog directly, not through ArrearsDialog.dismiss, so callbackOnDismiss
        // keeps its current value.
        binder.arrearsDialog.dialog.dismiss();
        if (binder.config.getType() == ArrearsDialog.ArrearsType.Force) {
            binder.arrearsDialog.activity.finish();
        }
    }
}
