// Stand-in for MMKV (served, but its native library can't load on the JVM): only the members the
// app calls, storing in SharedPreferences.
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/** A key-value store; this one keeps its values in the application's SharedPreferences file "mmkv.default". */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The default store. The mode and the crypt key are not used here: SharedPreferences keeps plain values. */
    public static synchronized MMKV defaultMMKV(int mode, String cryptKey) {
        // Here nothing has to call MMKV.initialize first; the real defaultMMKV throws
        // IllegalStateException until it has run.
        if (defaultInstance == null) {
            defaultInstance = new MMKV(currentApplication().getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** The app never hands MMKV a context, so the running application is asked for. */
    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application == null) throw new IllegalStateException("MMKV: no application is running");
            return (Context) application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no application is running", e);
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean putString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
