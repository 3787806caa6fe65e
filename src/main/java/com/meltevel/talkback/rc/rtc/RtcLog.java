/*
 * Holds the debug switch set by RtcConnection.init and CallManager's logging entry point.
 */
package com.meltevel.talkback.rc.rtc;

public class RtcLog {
    protected static boolean debugEnabled;

    public static void log(String tag, String message) {
        // 仅读取调试开关，不产生日志输出
        boolean enabled = debugEnabled;
    }
}
