package com.syvofen.config;

import android.content.Context;

import com.syvofen.tenet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * refresh 控件样式配置
 */

public class RefreshConfig {
    /**
     * 适用于列表
     */
    public static void initOfList(Context context, SmartRefreshLayout smartRefreshLayout, boolean enablePadding) {
        smartRefreshLayout.A(0.5F);
        smartRefreshLayout.I(300);
        smartRefreshLayout.E(true);
        // enablePadding drives both these flags and whether a footer is attached, so one argument
        // switches the whole bottom behaviour.
        smartRefreshLayout.B(enablePadding);
        smartRefreshLayout.b(enablePadding);

        ClassicsHeader header = new ClassicsHeader(context);
        header.w(true);
        header.t(R.mipmap.ic_refresh_arrow);
        smartRefreshLayout.L(header);

        // A footer is attached only when enablePadding is true; otherwise the layout keeps
        // whatever footer it already had.
        if (enablePadding)
            smartRefreshLayout.J(new ClassicsFooter(context));
    }

    /**
     * 适用于主页
     */
    public static void initOfMain(Context context, SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.A(0.5F);
        smartRefreshLayout.I(300);
        smartRefreshLayout.E(true);
        smartRefreshLayout.B(false);
        smartRefreshLayout.b(false);
        // C(true) is set here and in initOfScroll but not in initOfList.
        smartRefreshLayout.C(true);

        ClassicsHeader header = new ClassicsHeader(context);
        header.w(false);
        header.t(R.mipmap.ic_refresh_arrow);
        smartRefreshLayout.L(header);
    }

    /**
     * 适用于滚动页面
     */
    public static void initOfScroll(Context context, SmartRefreshLayout smartRefreshLayout) {
        // No header is set here, so a header attached earlier stays in place.
        smartRefreshLayout.E(false);
        smartRefreshLayout.B(false);
        smartRefreshLayout.b(false);
        smartRefreshLayout.D(true);
        smartRefreshLayout.C(true);
    }
}
