/*
 * Converts between date strings and epoch timestamps, in seconds or milliseconds, using the
 * device's default time zone. Parsing chooses a date-only or date-time pattern depending on
 * whether the string contains a space. Formatting turns a seconds or milliseconds value into a
 * date-time string. Missing input in either direction falls back to the current time.
 */
package com.syvofen.util2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期时间工具类
 * 提供日期格式化、时间戳转换等功能
 */
public class DateUtil {

    /** 日期时间格式化线程局部变量 */
    private static final ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // A ThreadLocal gives each thread its own SimpleDateFormat, since one SimpleDateFormat
            // instance must not be shared between threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /** 日期格式化线程局部变量 */
    private static final ThreadLocal<SimpleDateFormat> sdf2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 日期字符串转时间戳
     * @param datestr 日期字符串，格式为 yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss，如 2012-9-11 10:12:30
     * @param inSecond 是否按秒计算，true 按秒，false 按毫秒
     * @return 时间戳字符串
     */
    public static String parseDateToTimestamp(String datestr, boolean inSecond) {
        long timestamp = 0L;
        // A null or blank string yields the current time. A string that fails to parse leaves
        // timestamp at 0, so the result is "0".
        if (datestr != null && !"".equals(datestr.trim())) {
            datestr = datestr.trim();
            // "2012-9-11" has no space and parses as midnight of that day; "2012-9-11 10:12:30"
            // uses the pattern with time.
            SimpleDateFormat simpleDateFormat = datestr.indexOf(' ') < 0
                    ? new SimpleDateFormat("yyyy-MM-dd")
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                timestamp = simpleDateFormat.parse(datestr).getTime();
            } catch (Exception e) {
            }
        } else {
            timestamp = System.currentTimeMillis();
        }
        // Seconds come from integer division, which drops the milliseconds: 1347329550123 becomes
        // 1347329550.
        return Long.toString(inSecond ? timestamp / 1000L : timestamp);
    }

    /**
     * 格式化时间戳（按秒）
     * @param timestamp 时间戳
     * @return 格式化后的日期时间字符串
     */
    public static String formatTimestamp(Long timestamp) {
        return formatTimestampWithOptions(timestamp, true, false);
    }

    /**
     * 格式化时间戳（自定义选项）
     * @param timestamp 时间戳
     * @param inSecond 是否按秒计算，true 按秒，false 按毫秒
     * @param showSecond 是否显示秒和毫秒
     * @return 格式化后的日期时间字符串
     */
    public static String formatTimestampWithOptions(Long timestamp, boolean inSecond, boolean showSecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (showSecond) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }
        // A null, zero or negative timestamp formats the current time instead.
        if (timestamp == null || timestamp <= 0L) {
            return simpleDateFormat.format(new Date());
        } else {
            // Seconds are scaled to milliseconds, so 1347329550 becomes 1347329550000. If
            // formatting throws, the method returns an empty string.
            long time = inSecond ? timestamp * 1000L : timestamp;
            String timeStr = "";
            try {
                timeStr = simpleDateFormat.format(new Date(time));
            } catch (Exception e) {
            }
            return timeStr;
        }
    }
}
