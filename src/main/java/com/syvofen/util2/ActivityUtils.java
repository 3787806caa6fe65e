/*
 * Records the default display's width and height in pixels into static AppUrls fields, so later
 * dialog code can size itself as a share of the screen.
 */
package com.syvofen.util2;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.syvofen.api.AppUrls;

/**
 * 启动页调用：按当前 Activity 的窗口记下屏幕宽高，供弹框按比例取尺寸
 */
public class ActivityUtils {

    public static void setup(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AppUrls.screenWidth = metrics.widthPixels;
        AppUrls.screenHeight = metrics.heightPixels;
    }
}
