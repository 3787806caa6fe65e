/*
 * Reads the package and version names from the Application held by Utils, and forwards foreground
 * state and status listeners to ActivityStackUtils. It therefore works only after Utils.init has
 * run, since getApp throws before that.
 */
package com.meltevel.community.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息：包名、版本名、前后台状态
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * 版本名，取不到时为空串
     */
    public static String getAppVersionName() {
        try {
            PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo(getAppPackageName(), 0);
            // versionName can be null when the manifest sets none, and callers get an empty string
            // in that case too.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same result as getAppVersionName.
     */
    public static String getVersionName() {
        return getAppVersionName();
    }

    /**
     * 是否有 Activity 处于可见状态
     */
    public static boolean isAppForeground() {
        // True while at least one activity is between onStart and onStop.
        return ActivityStackUtils.isForeground();
    }

    public static void registerStatusListener(Utils.AppStatusListener listener) {
        ActivityStackUtils.addStatusListener(listener);
    }

    public static void unregisterStatusListener(Utils.AppStatusListener listener) {
        ActivityStackUtils.removeStatusListener(listener);
    }
}
