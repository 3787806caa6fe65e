package com.meltevel.community.app.dialog.listener;

import android.view.View;

import com.meltevel.community.common.dialog.util.BaseDialog;

/**
 * A dialog button was clicked. Returning true keeps the dialog open; false lets it close.
 */
public interface ConfirmListener {

    /**
     * v is the tapped button; the return value only decides whether the dialog closes.
     */
    boolean onClick(BaseDialog dialog, View v);

}
