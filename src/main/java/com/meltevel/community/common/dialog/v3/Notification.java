package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.widget.Toast;

import com.meltevel.community.common.dialog.util.DialogSettings;

/**
 * A short message that goes away by itself, shown as a toast.
 */
public class Notification {

    public enum DURATION_TIME {
        SHORT,
        LONG
    }

    /**
     * Every style shows the same toast.
     */
    public static void show(Context context, String message, DialogSettings.STYLE style, DURATION_TIME duration) {
        // The application context keeps the toast from holding on to the caller's activity. The
        // style argument is ignored.
        Toast.makeText(context.getApplicationContext(), message,
                duration == DURATION_TIME.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
