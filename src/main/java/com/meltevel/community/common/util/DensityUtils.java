package com.meltevel.community.common.util;

import android.content.res.Resources;

/**
 * dp to px with the screen's density; needs no Context.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dpValue) {
        // The +0.5f rounds half up for positive values: 10 dp at density 2.75 is 27.5, giving 28
        // px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }
}
