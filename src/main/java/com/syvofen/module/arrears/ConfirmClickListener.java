/*
 * Runs the config's confirm callback when the confirm button is tapped; the dialog stays open
 * unless that callback closes it.
 */
package com.syvofen.module.arrears;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ArrearsDialogBinder binder;

    ConfirmClickListener(ArrearsDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.config.getConfirmCallback().onAction();
    }
}
