package com.syvofen.module.worklist.callback;

import com.syvofen.bean.WorkDataBean;

/**
 * Delivers loaded work data, or an error text on failure.
 */
public interface WorkDataCallback {

    /**
     * 记录请求成功
     * @param workDataBean
     *               记录
     */
    void onWorkDataLoaded(WorkDataBean workDataBean);

    /**
     * 请求失败
     * @param message
     *          错误信息提示
     */
    void onFailure(String message);

}
