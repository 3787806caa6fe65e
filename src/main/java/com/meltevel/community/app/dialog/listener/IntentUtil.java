package com.meltevel.community.app.dialog.listener;

import java.util.Date;

/**
 * Holds the callbacks of the picker and input dialogs in DialogUtils.
 */
public class IntentUtil {

    /**
     * The date (and time) picked in a date picker dialog.
     */
    public interface DateSelectListener {
        /**
         * The one Date carries both the day and the time picked.
         */
        void onDateSelected(Date date);
    }

    /**
     * The text entered in an input dialog, once confirmed.
     */
    public interface InputDialogCallback {
        void onConfirm(String text);
    }

    /**
     * The time range picked in a day and hour picker: start and end in milliseconds, with the
     * indexes of the day and hour chosen.
     */
    public interface WheelAdapter {
        /**
         * startTime and endTime are in milliseconds; the indexes are the positions chosen in the
         * day and hour lists.
         */
        void onTimeSelected(long startTime, long endTime, int dayIndex, int hourIndex);
    }
}
