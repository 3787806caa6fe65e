/*
 * Sets dark or light status bar content through the vendor class MiuiWindowManager by reflection,
 * and returns whether the call succeeded.
 */
package com.syvofen.util2;

import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏深色模式适配工具类
 * 兼容小米等特殊机型
 */
public class StatusBarDarkModeHelper {

    /**
     * 设置状态栏深色模式（兼容小米）
     * @param window 窗口
     * @param isDarkMode 是否为深色模式
     * @return 是否设置成功
     */
    public static boolean setDarkStatusBar(Window window, boolean isDarkMode) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The flag is read from a static field, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParamsClass);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags(value, mask) changes only the bits in the mask, so passing the flag
            // sets dark mode and passing 0 clears it. Any reflection failure, such as the class
            // being absent, returns false.
            extraFlagField.invoke(window, isDarkMode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
