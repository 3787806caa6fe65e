/*
 * Declares two notifications for a caller: a no-argument completion signal and a status string.
 */
package com.syvofen.module.worklist.callback;

public interface ActionCallback {

    /**
     * 工单完成回调
     */
    void onComplete();

    /**
     * 工单状态回调
     */
    void onStatus(String status);

}
