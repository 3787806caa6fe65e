/*
 * Retry button on the ride-timeout dialog: it closes the dialog, cancels the presenter's timer if
 * one is set, and asks the view to resend using the floor, unit ID and floor number captured in
 * the TimeoutCallback.
 */
package com.syvofen.module.stairs;

import android.view.View;

import com.syvofen.util2.StairsDialogUtil;

class TimeoutRetryClickListener implements View.OnClickListener {
    final TimeoutCallback timeoutCallback;

    TimeoutRetryClickListener(TimeoutCallback timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    @Override
    public void onClick(View view) {


        StairsDialogUtil.getInstance().dismissDialog();
        // The timer is cancelled but the field is not cleared; a later startTimer clears it
        // through cancelTimer before it builds a new one.
        if (timeoutCallback.presenter.countDownTimer != null) {
            timeoutCallback.presenter.countDownTimer.cancel();
        }
        timeoutCallback.presenter.value.showFloorUpdate(timeoutCallback.floor, timeoutCallback.unitId, timeoutCallback.floorNum);

    }
}
