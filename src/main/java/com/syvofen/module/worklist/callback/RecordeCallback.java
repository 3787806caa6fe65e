package com.syvofen.module.worklist.callback;

import com.syvofen.bean.CmpRepRecordeBean;

import java.util.List;

/**
 * Delivers a loaded list of complaint and repair records, or a failure or notice text.
 */
public interface RecordeCallback {

    /**
     * 请求成功
     * @param list
     *          工单列表
     */
    void onSuccess(List<CmpRepRecordeBean> list);

    /**
     * 请求失败
     * @param message
     *          错误信息提示
     */
    void onFailure(String message);

    /**
     * 消息通知
     */
    void onNotice(String message);
}
