/*
 * Click handler for the close button that dismisses the pass-code dialog held by the listener's
 * dialog view, if one exists.
 */
package com.syvofen.passcode.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

    final PassCodeDialogListener dialogListener;

    CloseClickListener(PassCodeDialogListener listener){
        this.dialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (dialogListener.dialogView.dialog != null) {
            dialogListener.dialogView.dialog.dismiss();
        }
    }
}
