// Stand-in for ACCS's ALog (Umeng/Alibaba push internals, not served here): writes to the Android log.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {

    /** keyValues are pairs: key, value, key, value... */
    public static void i(String tag, String msg, Object... keyValues) {
        StringBuilder sb = new StringBuilder(msg);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append(':').append(keyValues[i + 1]);
        }
        Log.i(tag, sb.toString());
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
