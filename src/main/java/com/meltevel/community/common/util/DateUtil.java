/*
 * Formats and parses dates through one SimpleDateFormat kept for each thread. formatDate,
 * formatMillis and parseDate all reach it through getFormatter, while the *With variants use
 * whatever DateFormat the caller passes in.
 */
package com.meltevel.community.common.util;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    /**
     * SimpleDateFormat holds mutable state, so each thread gets its own instance; calls on the
     * same thread share it and overwrite its pattern each time.
     */
    private static final ThreadLocal<SimpleDateFormat> formatterCache = new ThreadLocal();

    public static String formatDate(Date date, @NonNull String pattern) {
        return getFormatter(pattern).format(date);
    }

    /**
     * Locale.getDefault() is read only when a thread's first formatter is created, so a later
     * locale change never reaches that thread.
     */
    private static SimpleDateFormat getFormatter(String pattern) {
        SimpleDateFormat formatter = formatterCache.get();
        if (formatter == null) {
            formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            formatterCache.set(formatter);
        } else {
            formatter.applyPattern(pattern);
        }
        return formatter;
    }

    public static String formatMillis(long millis, @NonNull String pattern) {
        return formatMillisWith(millis, getFormatter(pattern));
    }

    public static String formatMillisWith(long millis, @NonNull DateFormat formatter) {
        return formatter.format(new Date(millis));
    }

    public static Date parseDate(String dateStr, @NonNull String pattern) {
        return parseDateWith(dateStr, getFormatter(pattern));
    }

    /**
     * Only ParseException is caught: it is printed and null is returned, so callers must check the
     * result for null.
     */
    public static Date parseDateWith(String dateStr, @NonNull DateFormat formatter) {
        Date date = null;
        try {
            return formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
