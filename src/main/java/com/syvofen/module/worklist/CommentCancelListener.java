/*
 * Closes the evaluation comment dialog when its cancel view is tapped; the activity argument is
 * accepted but never kept.
 */
package com.syvofen.module.worklist;

import android.app.AlertDialog;
import android.view.View;

class CommentCancelListener implements View.OnClickListener {
    final AlertDialog dialog;

    CommentCancelListener(WorkDetailActivity workDetailActivity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
