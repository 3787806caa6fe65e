/*
 * Receives the unpaid-fee result, or an error message when the request fails.
 */
package com.syvofen.propfee.unpaid;

import com.syvofen.bean.PropFeeTipsBean;

/**
 * 获取物业费未缴费（物业费待缴费）View
 *
 */
public interface UnpaidFeeView {
    void showUnpaidFee(PropFeeTipsBean.PropFee data);

    void showError(String message);
}
