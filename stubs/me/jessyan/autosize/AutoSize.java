// Stand-in for AndroidAutoSize (not served here): only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityBaseOnWidth(Activity activity, float designWidthInDp) {
        AutoSizeCompat.autoConvertDensityBaseOnWidth(activity.getResources(), designWidthInDp);
    }
}
