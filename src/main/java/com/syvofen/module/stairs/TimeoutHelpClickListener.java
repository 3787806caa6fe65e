/*
 * Help button on the ride-timeout dialog: it reaches the presenter through its TimeoutCallback and
 * shows the take-stairs help string as a toast.
 */
package com.syvofen.module.stairs;

import android.view.View;

import com.syvofen.tenet.R;

class TimeoutHelpClickListener implements View.OnClickListener {
    final TimeoutCallback timeoutCallback;

    TimeoutHelpClickListener(TimeoutCallback timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    @Override
    public void onClick(View v) {


        timeoutCallback.presenter.value.showToast6(timeoutCallback.presenter.activity.getResources().getString(R.string.take_stairs_help));


    }
}
