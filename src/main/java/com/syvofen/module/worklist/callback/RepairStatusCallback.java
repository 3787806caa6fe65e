package com.syvofen.module.worklist.callback;

/**
 * Receives refresh requests and text messages for a repair status screen.
 */
public interface RepairStatusCallback {

    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 消息通知
     * @param message
     *              消息文本
     */
    void onMessage(String message);
}
