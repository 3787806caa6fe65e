/*
 * Returns the device manufacturer from Build.MANUFACTURER, replacing only the exact value "360"
 * with "M360".
 */
package com.syvofen.util2;

import android.os.Build;

/**
 * 功能：设备工具类
 */
public class DeviceUtils {
    /**
     * 获取设备商
     *
     * @return
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equals("360")) manufacturer = "M360";

        return manufacturer;
    }
}
