/*
 * Retries the car list from the error layout's reload text, showing the loading dialog without the
 * network check that onResume does.
 */
package com.syvofen.module.car;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final LikeCarActivity activity;

    RefreshClickListener(LikeCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog("");
        activity.presenter.loadCarList();
    }
}
