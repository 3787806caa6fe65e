/*
 * Callback for a prepay request: a start notice, then success with an order id or failure with a
 * message, each carrying an integer gate.
 */
package com.syvofen.prepay.contract;

public interface PrepayCallback {
    void onStart();
    void onSuccess(String orderId, int gate);
    void onFailure(String msg, int gate);
}
