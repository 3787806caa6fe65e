package com.syvofen.module.car;

import android.view.View;

/**
 * Reloads through the activity's own presenter and ids, so it works only after initListeners has
 * run.
 */
class RetryClickListener implements View.OnClickListener {
    final CarPoolActivity activity;

    RetryClickListener(CarPoolActivity activity) {
        this.activity = activity;
    }

    // Repeated clicks are throttled by the click aspect woven in at build time.
    @Override
    public void onClick(View v) {
        doRetry(v);
    }

    private void doRetry(View v) {
        activity.showLoadingDialog("");
        activity.presenter.loadCarPool(activity.ruid, activity.mobile);
    }
}
