/*
 * Callbacks for payment history results, the invoice state number, the loading indicator and
 * failure messages.
 */
package com.syvofen.propfee.bill;

import com.syvofen.bean.PropFeeBillBean;

/**
 * 获取缴费流水
 *
 */
public interface PayFeeView {
    void showPayFee(PropFeeBillBean data);
    void showPayState(int state);

    void showLoading(String msg);

    void hideLoading();

    void onFailure(String msg);
}
