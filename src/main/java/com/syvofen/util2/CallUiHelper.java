/*
 * Draws window content under a transparent status bar, then moves title bars and headers down by
 * the status bar's height. initStatusBar does the window setup, and init, attach, setup and
 * initWindow all call it unchanged. fitTitleBar is the only layout step, and its four aliases pass
 * straight through, so callers must run it once per view.
 */
package com.syvofen.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 沉浸式状态栏：内容画到透明状态栏下面，标题栏、页头再按状态栏高度下移
 */
public class CallUiHelper {

    /**
     * 透明状态栏，布局延伸到状态栏下
     */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared, and system bar backgrounds drawn by the window, for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps that
        // inset stable as bars show or hide. Existing flags are kept by OR-ing.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void init(Activity activity) {
        initStatusBar(activity);
    }

    public static void attach(Activity activity) {
        initStatusBar(activity);
    }

    public static void setup(Activity activity) {
        initStatusBar(activity);
    }

    public static void initWindow(Activity activity) {
        initStatusBar(activity);
    }

    /**
     * 浅色标题栏：状态栏图标用深色
     */
    public static void initTitleBarStyle(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Adds the light status bar flag so icons draw dark on a light title bar; other flags stay
        // as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarDarkModeHelper.setDarkStatusBar(window, true);
    }

    /**
     * 视图顶部让出状态栏高度：加上边距，固定高度的再加高
     */
    public static void fitTitleBar(Activity activity, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows; match_parent and wrap_content are negative
        // constants, so they only get the padding. With height 144 px and a 72 px status bar,
        // height becomes 216 and top padding grows by 72, keeping the content area at 144.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        // Padding is added to what exists, so calling this twice on a view shifts it by two status
        // bar heights.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void fitStatusBar(Activity activity, View view) {
        fitTitleBar(activity, view);
    }

    public static void adjustStatusBar(Activity activity, View view) {
        fitTitleBar(activity, view);
    }

    public static void adjustHeader(Activity activity, View view) {
        fitTitleBar(activity, view);
    }

    public static void adjustLayout(Activity activity, LinearLayout layout) {
        fitTitleBar(activity, layout);
    }

    private static int getStatusBarHeight(Context context) {
        // Reads the platform status_bar_height dimension by name; if it is not found the height is
        // 0 and views are left unmoved.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
