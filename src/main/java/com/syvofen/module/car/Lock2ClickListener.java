/*
 * Handles taps on the second lock: copies stored state2 into the activity's lock2State, then asks
 * the presenter for command "1" when it is true and "0" otherwise, with the activity's punitId.
 */
package com.syvofen.module.car;

import android.view.View;

import com.syvofen.util2.PrefUtils;

class Lock2ClickListener implements View.OnClickListener {
    final CardLockActivity activity;

    Lock2ClickListener(CardLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lock2State = (boolean) PrefUtils.get("state2", false);
        if (activity.lock2State) {
            activity.presenter.lockCardTwo("38", "1", activity.punitId);
        } else {
            activity.presenter.lockCardTwo("38", "0", activity.punitId);
        }
    }
}
