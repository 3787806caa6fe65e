/*
 * Reads the screen width and height in pixels from the DisplayMetrics of the system Resources.
 */
package com.meltevel.community.common.util;

import android.content.res.Resources;

/**
 * Screen size in pixels; needs no Context.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
