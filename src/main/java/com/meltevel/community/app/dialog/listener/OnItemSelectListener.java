package com.meltevel.community.app.dialog.listener;

/**
 * An item of a list dialog was chosen: its text and its index in the list.
 */
public interface OnItemSelectListener {

    /**
     * Called after the dialog has been told to close; index is zero-based, in list order.
     */
    void onClick(String text, int index);

}
