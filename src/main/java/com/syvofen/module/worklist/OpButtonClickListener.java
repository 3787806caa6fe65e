/*
 * Handles taps on the activity's bottom button, choosing the action from the activity's btnList.
 * With several buttons it opens the op list dialog. With exactly one, the button's key is acted on
 * directly: cancel calls the op presenter, evaluate opens the comment dialog, pay opens the
 * charging screen with payUrl. Other listed keys do nothing, and a null or empty btnList does
 * nothing.
 */
package com.syvofen.module.worklist;

import android.content.Intent;
import android.view.View;

class OpButtonClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;

    OpButtonClickListener(WorkDetailActivity workDetailActivity) {
        this.activity = workDetailActivity;
    }

    @Override
    public void onClick(View v) {

        // The size checks run in this order, so a list of two or more never reaches the single-key
        // switch.
        if (activity.btnList != null && activity.btnList.size() > 1) {
            activity.showOpDialog();
        } else if (activity.btnList != null && activity.btnList.size() == 1) {
            switch ((activity.btnList.get(0)).getKey()) {
                case "JOB_BTN_CANCEL"://撤销
                    activity.opPresenter.cancelJob(activity.jobId, activity.punitId, "");
                    break;
                case "JOB_BTN_EVALUATE"://评价
                    activity.showCommentDialog();
                    // Hidden while the comment dialog is open; that dialog's dismiss listener
                    // makes it visible again.
                    activity.bt_op.setVisibility(View.GONE);
                    break;
                case "JOB_BTN_PAY"://付款

                    Intent intent = new Intent(activity, JobChargingActivity.class);
                    intent.putExtra("WEB_URL", activity.payUrl);
                    activity.startActivity(intent);

                    break;
                case "JOB_BTN_DISPATCH":
                case "JOB_BTN_RECEIVE":
                case "JOB_BTN_DEAL":
                case "JOB_BTN_APPLY_HANG":
                case "JOB_BTN_BACK":
                case "JOB_BTN_CHECK":
                case "JOB_BTN_CLOSE":
                case "JOB_BTN_REDISPATCH":
                case "JOB_BTN_CHECK_HANG":
                case "JOB_BTN_CANCEL_HANG":
                case "JOB_BTN_SUP":
                    break;

            }

        }

    }
}
