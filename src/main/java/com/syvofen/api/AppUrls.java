/*
 * Holds shared static values: the screen size in pixels, read once from the system display metrics
 * when the class loads, and page addresses held in non-final fields that callers read and may
 * overwrite.
 */
package com.syvofen.api;

import android.content.res.Resources;

/**
 * 页面地址与屏幕尺寸等全局值（与 ApiUrls 的接口地址分开）
 */
public class AppUrls {
    /**
     * 屏幕宽高（像素），弹框按比例取尺寸
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * 客服会话登录地址，由 ServerUrlHelper.setLoginUrl 按当前用户写入
     */
    public static String loginUrl;

    /**
     * 在线客服页，调用方在后面接 pid
     */
    public static String cacheTimeoutMs = "https://h5.community.example/app/pe/customerConv.html";

    /**
     * 商城（频道菜单）
     */
    public static String haveCommonCache = "https://h5.community.example/app/pe/mall.html";

    /**
     * 商城（首页示例店铺）
     */
    public static String MALL_URL = "https://h5.community.example/app/pe/shop.html";
}
