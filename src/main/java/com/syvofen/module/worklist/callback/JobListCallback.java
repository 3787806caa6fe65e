package com.syvofen.module.worklist.callback;

import com.syvofen.bean.JobListBean;

/**
 * Delivers a loaded job list, or an error text on failure.
 */
public interface JobListCallback {
    /**
     * 请求成功
     * @param jobListBean
     *               工单信息
     */
    void onJobListLoaded(JobListBean jobListBean);

    /**
     * 请求失败
     * @param message
     *          错误信息提示
     */
    void onFailure(String message);

}
