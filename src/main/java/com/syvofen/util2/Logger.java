/*
 * Static helpers that turn any message into text and write it to logcat at debug, verbose, info,
 * warn or error level. Calls that take no tag use TAG. Each public method ends in text() and one
 * android.util.Log call, directly or through another helper. log, logTagged, logWithTag and d all
 * end at debug level, i ends at info and e ends at error.
 */
package com.syvofen.util2;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log helper: every method writes one line to logcat, under the tag given or under
 * {@link #TAG}. Messages may be of any type; byte arrays are written element by element.
 */
public class Logger {

    /**
     * Default tag for every overload without a tag argument.
     */
    public static final String TAG = "tenet";

    /**
     * Picks the rendering. A byte[] becomes a bracketed list of signed values, so {1, -1} gives
     * "[1, -1]". A Throwable becomes its full stack trace. Anything else goes through
     * String.valueOf, so a null message logs as "null" rather than throwing.
     */
    private static String text(Object msg) {
        if (msg instanceof byte[]) {
            return Arrays.toString((byte[]) msg);
        }
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }

    public static void log(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void logTagged(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        log(tag, msg);
    }

    /**
     * trace and verbose(Object) both log at verbose level under TAG.
     */
    public static void trace(Object msg) {
        Log.v(TAG, text(msg));
    }

    public static void show(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void verbose(Object msg) {
        Log.v(TAG, text(msg));
    }

    public static void verbose(String tag, Object msg) {
        Log.v(tag, text(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void d(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void i(String tag, Object msg) {
        info(tag, msg);
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, text(msg));
    }

    public static void e(String tag, Object msg) {
        error(tag, msg);
    }
}
