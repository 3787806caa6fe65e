/*
 * Receives the built payment URL or a failure message to show.
 */
package com.syvofen.parkfee.view;

public interface ParkFeePaymentView {
  void showPayUrl(String url);

  void onFailure(String errorMsg);
}
