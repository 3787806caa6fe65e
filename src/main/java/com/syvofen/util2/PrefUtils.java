package com.syvofen.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltevel.community.common.util.Utils;

/**
 * The app's key-value settings, kept in one SharedPreferences file. get and put take the value's
 * type from the default or value given: String, Boolean, Integer, Long or Float.
 */
public class PrefUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * Every call looks up the same private file through the Application held by Utils.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Any type other than Boolean, Integer, Long or Float is stored as a string through
     * String.valueOf, so null is stored as "null" and a Double as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; the new value is readable at once.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue when the key is absent; null when defaultValue is
     * of none of the supported types.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return null;
    }

    /**
     * Typed shortcuts on the same file; the same type-matching rule applies.
     */
    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }
}
