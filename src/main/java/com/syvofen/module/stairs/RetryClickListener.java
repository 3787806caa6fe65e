/*
 * Retry button on the presenter's timeout dialog: it closes the dialog and asks the view to resend
 * the request with the floor, unit ID and floor number that the presenter stored on its last
 * connection attempt.
 */
package com.syvofen.module.stairs;

import android.view.View;

import com.syvofen.util2.StairsDialogUtil;

class RetryClickListener implements View.OnClickListener {

    final TakeStairsPresenter presenter;

    RetryClickListener(TakeStairsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {


        StairsDialogUtil.getInstance().dismissDialog();
        presenter.value.showFloorUpdate(presenter.selectedFloor, presenter.unitId, presenter.floorNum);

    }
}
