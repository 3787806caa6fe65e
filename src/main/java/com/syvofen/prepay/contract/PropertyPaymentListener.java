/*
 * Handler contract that shows a message or requests a recharge with an id, a type, a pay type and
 * an online flag.
 */
package com.syvofen.prepay.contract;

public interface PropertyPaymentListener {

    void showMessage(String msg);

    void requestRecharge(String rUId, int type, int payType, boolean online);
}
