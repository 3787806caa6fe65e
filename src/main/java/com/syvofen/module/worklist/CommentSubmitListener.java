/*
 * Sends the comment dialog's evaluation through the activity's evaluate presenter, using the
 * activity's current job id, unit id, star rating and the trimmed comment text, then closes the
 * dialog.
 */
package com.syvofen.module.worklist;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class CommentSubmitListener implements View.OnClickListener {
    final WorkDetailActivity activity;
    final EditText text;
    final AlertDialog dialog;

    CommentSubmitListener(WorkDetailActivity workDetailActivity, EditText edit, AlertDialog alertDialog) {
        this.activity = workDetailActivity;
        this.text = edit;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Concatenation turns the int rating into text, so the default rating of 5 is sent as "5".
        activity.evaluatePresenter.evaluateJob(activity.jobId, activity.punitId, "" + activity.rating, text.getText().toString().trim());
        dialog.dismiss();
    }
}
