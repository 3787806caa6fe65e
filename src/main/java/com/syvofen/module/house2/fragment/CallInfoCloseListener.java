/*
 * Closes the call-info dialog when its close view is clicked; the binder passed to the constructor
 * is not kept, only the dialog.
 */
package com.syvofen.module.house2.fragment;

import android.view.View;

import com.meltevel.community.common.dialog.v3.CommonDialog;

class CallInfoCloseListener implements View.OnClickListener {
    final CommonDialog dialog;

    CallInfoCloseListener(CallInfoDialogBinder binder, CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        close();
    }

    private void close(){
        // Dismissing the dialog is the only action taken.
        dialog.dismiss();
    }
}
