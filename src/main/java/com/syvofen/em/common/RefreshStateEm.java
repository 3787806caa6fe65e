package com.syvofen.em.common;

/**
 * 自定义的下拉刷新的刷新给
 */

public enum RefreshStateEm {

    /** 初始化 */
    INIT,
    /** 下拉刷新 */
    REFRESH,
    /** 加载更多 */
    MORE,
}
