/*
 * Click handler for the delete prompt's cancel button: it cancels the dialog it was built with and
 * returns no result.
 */
package com.syvofen.photoview;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    CancelClickListener(ImageDetailFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
