package com.syvofen.module.worklist.callback;

import com.syvofen.bean.JobFeeDetailsBean;

/**
 * Delivers loaded fee details for a job, or an error text.
 */
public interface JobFeeDetailCallback {
    /**
     * 请求成功
     * @param jobFeeDetailsBean
     *               数据
     */
    void onDetailLoaded(JobFeeDetailsBean jobFeeDetailsBean);

    /**
     * 请求失败
     * @param message
     *          错误信息提示
     */
    void onFailure(String message);
}
