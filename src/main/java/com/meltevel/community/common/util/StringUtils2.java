/*
 * Null-tolerant CharSequence helpers. equals, isEqual and isSameString all defer to contentEquals,
 * isEmpty defers to isEmptyText, and the class also has a blank test and a join.
 */
package com.meltevel.community.common.util;

import java.util.Collection;
import java.util.Iterator;

public final class StringUtils2 {

    /**
     * Two nulls count as equal and one null as unequal. Mixed types are compared char by char, so
     * a StringBuilder holding "ab" equals the String "ab".
     */
    public static boolean contentEquals(CharSequence cs, CharSequence cs2) {
        if (cs == cs2) {
            return true;
        }
        if (cs == null || cs2 == null) {
            return false;
        }
        int length = cs.length();
        if (length != cs2.length()) {
            return false;
        }
        if (cs instanceof String && cs2 instanceof String) {
            return cs.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyText(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return isEmptyText(str);
    }

    /**
     * True for null, empty, or whitespace only.
     */
    public static boolean isBlank(CharSequence str) {
        // trim strips only characters up to U+0020, so "\t \n" is blank while a no-break space is
        // not.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean equals(CharSequence cs, CharSequence cs2) {
        return contentEquals(cs, cs2);
    }

    public static boolean isEqual(CharSequence cs, CharSequence cs2) {
        return contentEquals(cs, cs2);
    }

    public static boolean isSameString(CharSequence cs, CharSequence cs2) {
        return contentEquals(cs, cs2);
    }

    /**
     * A null or empty collection gives "". Elements go through StringBuilder.append(Object), so a
     * null element becomes "null"; for example, [1, 2, 3] with ", " gives "1, 2, 3".
     */
    public static String join(Collection datas, String delim) {
        if (datas == null) {
            return "";
        }
        if (datas.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder(datas.size() * 16);
        Iterator iterator = datas.iterator();
        for (int i = 0; i < datas.size(); i++) {
            if (i > 0) {
                builder.append(delim);
            }
            builder.append(iterator.next());
        }
        return builder.toString();
    }
}
