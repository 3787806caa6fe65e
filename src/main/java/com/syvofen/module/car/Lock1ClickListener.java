/*
 * Handles taps on the first lock: copies stored state1 into the activity's lock1State, then asks
 * the presenter for command "1" when it is true and "0" otherwise, with the activity's punitId.
 */
package com.syvofen.module.car;

import android.view.View;

import com.syvofen.util2.PrefUtils;

class Lock1ClickListener implements View.OnClickListener {
    final CardLockActivity activity;

    Lock1ClickListener(CardLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lock1State = (boolean) PrefUtils.get("state1", false);
        if (activity.lock1State) {
            activity.presenter.lockCardOne("6976", "1", activity.punitId);
        } else {
            activity.presenter.lockCardOne("6976", "0", activity.punitId);
        }
    }
}
