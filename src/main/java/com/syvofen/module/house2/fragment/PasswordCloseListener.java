/*
 * Closes the password dialog when its close view is clicked; only the dialog is kept, and the
 * binder argument is ignored.
 */
package com.syvofen.module.house2.fragment;

import android.view.View;

import com.meltevel.community.common.dialog.v3.CommonDialog;

class PasswordCloseListener implements View.OnClickListener {
    final CommonDialog dialog;

    PasswordCloseListener(PasswordDialogBinder binder, CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        close();
    }

    private void close(){
        // Only dismisses the dialog; the house and the fragment are left unchanged.
        dialog.dismiss();
    }
}
