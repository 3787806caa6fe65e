/*
 * Handles the help button on the presenter's timeout dialog by showing the take-stairs help string
 * from resources as a toast through the presenter's view.
 */
package com.syvofen.module.stairs;

import android.view.View;

import com.syvofen.tenet.R;

class HelpClickListener implements View.OnClickListener {
    final TakeStairsPresenter presenter;

    HelpClickListener(TakeStairsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {


        presenter.value.showToast6(presenter.activity.getResources().getString(R.string.take_stairs_help));


    }
}
