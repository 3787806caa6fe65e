/*
 * Opens the house password screen from the password dialog, passing the fragment's house as the
 * "data" extra. It starts the screen through the fragment with request code 100, so
 * HouseCardFragment.onActivityResult receives the new code, and then it dismisses the dialog.
 */
package com.syvofen.module.house2.fragment;

import android.content.Intent;
import android.view.View;

import com.syvofen.module.house.code.HouseCodeActivity;
import com.meltevel.community.common.dialog.v3.CommonDialog;

class PasswordSetListener implements View.OnClickListener {

    /**
     * Used only to reach the fragment and its house.
     */
    final PasswordDialogBinder binder;
    final CommonDialog dialog;

    PasswordSetListener(PasswordDialogBinder binder, CommonDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        openCode();
    }

    private void openCode(){
        Intent intent = new Intent(binder.fragment.getActivity(), HouseCodeActivity.class);
        intent.putExtra("data", binder.fragment.house);
        // Starting through the fragment, not the activity, sends the result to
        // HouseCardFragment.onActivityResult, which matches on request code 100.
        binder.fragment.startActivityForResult(intent, 100);
        // The dialog is dismissed after the screen starts; if the dialog is opened again later, it
        // binds the updated house.
        dialog.dismiss();
    }
}
