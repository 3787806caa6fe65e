// Stand-in for Rong IMLib's io.rong.common.RLog (cn.rongcloud.sdk, not served here): writes to the Android log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
