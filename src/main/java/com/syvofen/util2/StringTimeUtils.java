/*
 * String and time helpers: text trimming and blank checks, phone-number masking and matching, and
 * formatting of Unix timestamps given in seconds. Each formatter multiplies by 1000 first, and
 * some drop the year when isSameYear finds the current year. formatRelativeTime also uses
 * todayStartMillis to label today and yesterday. Calendar and SimpleDateFormat here use the
 * default time zone.
 */
package com.syvofen.util2;

import android.text.TextUtils;

import com.meltevel.community.common.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * StringTimeUtils
 * 功能：关于string和time的工具
 */
public class StringTimeUtils {
    static {
        Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Pattern.compile("^((13[0-9])|170|(15[^4,\\D])|(18[0,2,5-9]))\\d{8}$");
    }

    /**
     * 去除最后一个字母
     *
     * @param str
     * @return
     */
    public static String trimLastChar(String str) {
        // Null and empty both give ""; otherwise the last character is dropped, so "abc" becomes
        // "ab" and a single character becomes "".
        if (str == null || str.length() <= 0) return "";
        return str.substring(0, str.length() - 1);
    }

    //将手机号中间四位替换为*
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() == 11) {
            // Only an all-digit 11-character string matches, e.g. "13812345678" becomes
            // "138****5678"; anything else, null included, comes back unchanged.
            return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return phoneNumber;
        }
    }

    public static String truncatePath(String originalPath) {
        String path = "";
        // Keeps the first three "/"-separated pieces, each followed by "/". For example, "/a/b/c"
        // splits into "", "a", "b", "c" and gives "/a/b/". Fewer than three pieces throws
        // ArrayIndexOutOfBoundsException.
        String[] strings = originalPath.split("/");
        for (int i = 0; i < 3; i++) {
            path += strings[i] + "/";
        }
        return path;
    }

    private static long todayStartMillis() {
        // Start of today, midnight in the default time zone, as epoch milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * 判断是否为空
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // True for null or empty, for exactly "null" or "NULL", and for whitespace-only text;
        // "Null" is not blank.
        if (TextUtils.isEmpty(str) || "null".equals(str) || "NULL".equals(str) || str.equals(" ") || str.trim().equals(""))
            return true;
        else
            return false;
    }

    /**
     * 判断是否手机号
     *
     * @param str
     * @return
     */
    public static boolean isPhoneNumber(String str) {
        // Exactly eleven digits, starting with 1 and then 3 to 9, with no separators.
        String MOBILE = "^[1][3-9][0-9]{9}$"; // 验证手机号

        return Pattern.compile(MOBILE).matcher(str).matches();
    }

    /**
     * 判断时间戳是否与当前时间在同一年
     *
     * @param timeMills
     * @return
     */
    private static boolean isSameYear(long timeMills) {
        // Both times are formatted with the same pattern and compared on their first five
        // characters, the year and its hyphen.
        long realTime = System.currentTimeMillis();
        Date date = new Date(realTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = sdf.format(date);

        // 再将传过来的时间转换成"yyyy-MM-dd HH:mm"格式
        Date dateTime = new Date(timeMills);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString2 = sdf2.format(dateTime);

        // 比较"yyyy-"前缀，判断是否是同一年
        return !isBlank(dateString) && !isBlank(dateString2) && dateString.substring(0, 5).equals(dateString2.substring(0, 5));
    }

    /**
     * @param time
     * @return
     * @功能：传递秒级时间戳，转换成“今天 19：00” 等时间格式
     */
    public static String formatRelativeTime(long time) {
        // Input is in seconds. A time later than now never gets the today or yesterday label, only
        // the same-year or full-date pattern.
        long timeMills = time * 1000;

        if (System.currentTimeMillis() - timeMills < 0) {
            if (isSameYear(timeMills)) {
                return DateUtil.formatMillis(timeMills, "MM-dd HH:mm");
            } else {
                return DateUtil.formatMillis(timeMills, "yyyy-MM-dd HH:mm");
            }
        } else {
            long todayStartMillis = todayStartMillis();
            // %tR prints 24-hour HH:mm, so 08:05 today gives "今天 08:05". The yesterday branch
            // covers the 86400000 ms before today's midnight; older times fall through to the
            // year-dependent patterns.
            if (timeMills >= todayStartMillis) return String.format("今天 %tR", timeMills);
            else if (timeMills >= todayStartMillis - 86400000)
                return String.format("昨天 %tR", timeMills);
            if (isSameYear(timeMills)) {
                return DateUtil.formatMillis(timeMills, "MM-dd HH:mm");
            } else {
                return DateUtil.formatMillis(timeMills, "yyyy-MM-dd HH:mm");
            }
        }
    }

    public static String formatRelativeTimeFromString(String timeMillsStr) {
        // A non-numeric or null string throws NumberFormatException here, whereas formatDate
        // catches it.
        return formatRelativeTime(Long.parseLong(timeMillsStr));
    }

    /**
     * @功能：传递秒级时间戳，转换成“12月15日 19:00” 等时间格式
     */
    public static String formatMonthDayTime(long time) {
        time *= 1000;
        //同一年内省略年份
        if (isSameYear(time)) {
            return DateUtil.formatMillis(time, "MM月dd日 HH:mm");
        } else {
            return DateUtil.formatMillis(time, "yyyy年MM月dd日 HH:mm");
        }
    }

    /**
     * @功能：传递秒级时间戳，转换成“yyyy年MM月dd日 HH:mm” 时间格式
     */
    public static String formatFullDateTime(long time) {
        time *= 1000;
        return DateUtil.formatMillis(time, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * @param strTime
     * @return
     * @功能：秒级时间戳转换成日期
     */
    public static String formatDate(String strTime) {
        try {
            // A non-numeric or null string is caught below and gives "".
            long timeMills = Long.parseLong(strTime) * 1000;
            Date date = new Date(timeMills);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }
}
