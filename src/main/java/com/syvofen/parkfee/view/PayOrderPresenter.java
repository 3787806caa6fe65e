/*
 * Requests payment orders from the given start time up to now.
 */
package com.syvofen.parkfee.view;

public interface PayOrderPresenter {
  void loadPayOrders(long beginTime);
}
