/*
 * Dismisses the bottom edit sheet on a cancel click without calling the input callback.
 */
package com.meltevel.community.common.dialog.edit;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final BottomEditDialogFragment fragment;

    CancelClickListener(BottomEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
