/*
 * Receives payment order history, failure hints, or an empty state.
 */
package com.syvofen.parkfee.view;

import com.syvofen.bean.ParkFeeHistoryBean;

public interface PayOrderView {
  void showPayOrders(ParkFeeHistoryBean bean);

  void onFailure(String hintMsg);

  void showEmpty(String msg);
}
