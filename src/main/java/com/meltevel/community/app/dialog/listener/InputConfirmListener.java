package com.meltevel.community.app.dialog.listener;

import android.view.View;

import com.meltevel.community.common.dialog.util.BaseDialog;

/**
 * A button of an input dialog was clicked, with the text entered. Returning true keeps the dialog
 * open; false lets it close.
 */
public interface InputConfirmListener {

    /**
     * inputStr is the field's text at the moment of the tap, untrimmed.
     */
    boolean onClick(BaseDialog dialog, View v, String inputStr);

}
