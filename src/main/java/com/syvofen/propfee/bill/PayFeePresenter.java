/*
 * Loads paged fee payment records filtered by state, and the invoice state of one record.
 */
package com.syvofen.propfee.bill;

/**
 * 物业费缴费历史记录
 *
 */
public interface PayFeePresenter {
    void loadPayFee(String punitId, int page, String state, boolean showLoading);

    void loadPayState(String id);
}
