/*
 * Starts building a payment URL for a plate and car type.
 */
package com.syvofen.parkfee.view;

public interface ParkFeePaymentPresenter {
  void startPayment(String plateNum, String carType, String cardPoolId, String punitId);
}
