/*
 * Applies preset pull-to-refresh settings to a SmartRefreshLayout passed in by the caller, with
 * one preset each for lists, the main page and plain scrolling pages. Each method only sets values
 * and never resets any others. So a layout configured twice keeps whatever the second call leaves
 * alone, such as the header after initOfScroll.
 */
package com.syvofen.config;

import android.content.Context;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * refresh 控件样式配置
 */

public class RefreshConfig {
    /**
     * 适用于列表
     */
    public static void initOfList(Context context, SmartRefreshLayout smartRefreshLayout, boolean enablePadding) {
        // Drag rate 0.5 and rebound 300 are the same values initOfMain uses.
        smartRefreshLayout.setDragRate(0.5F);
        smartRefreshLayout.setReboundDuration(300);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // enablePadding switches both refresh and load-more. With false, the header is still
        // installed but no footer is added.
        smartRefreshLayout.setEnableRefresh(enablePadding);
        smartRefreshLayout.setEnableLoadMore(enablePadding);

        ClassicsHeader header = new ClassicsHeader(context);
        header.setEnableLastTime(true);
        header.setArrowResource(R.mipmap.ic_refresh_arrow);
        smartRefreshLayout.setRefreshHeader(header);

        if (enablePadding)
            smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * 适用于主页
     */
    public static void initOfMain(Context context, SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setDragRate(0.5F);
        smartRefreshLayout.setReboundDuration(300);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        // Over-scroll drag is set here and in initOfScroll but not in initOfList.
        smartRefreshLayout.setEnableOverScrollDrag(true);

        ClassicsHeader header = new ClassicsHeader(context);
        // Unlike the list preset, this header hides its last-refresh time.
        header.setEnableLastTime(false);
        header.setArrowResource(R.mipmap.ic_refresh_arrow);
        smartRefreshLayout.setRefreshHeader(header);
    }

    /**
     * 适用于滚动页面
     */
    public static void initOfScroll(Context context, SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // With refresh and load-more both off, pure scroll mode leaves only the over-scroll
        // bounce.
        smartRefreshLayout.setEnablePureScrollMode(true);
        smartRefreshLayout.setEnableOverScrollDrag(true);
    }
}
