package com.meltevel.community.app.dialog.listener;

/**
 * The dialog has been dismissed, by a button, a back press or a touch outside.
 */
public interface DialogDismissListener {

    /**
     * Runs after the dialog has left the showing list and isShowing is already false.
     */
    void onDismiss();

}
