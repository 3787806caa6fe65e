// Stand-in for Rong RTC's FinLog (cn.rongcloud.sdk:rtc_lib, not served here): writes to the Android log.
package cn.rongcloud.rtc.utils;

import android.util.Log;

public class FinLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
