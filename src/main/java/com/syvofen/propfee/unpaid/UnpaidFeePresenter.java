/*
 * Starts loading the current user's unpaid property fees.
 */
package com.syvofen.propfee.unpaid;

/**
 * 物业费未缴费（物业费待缴费）presenter
 *
 */
public interface UnpaidFeePresenter {

    void loadUnpaidFee();
}
