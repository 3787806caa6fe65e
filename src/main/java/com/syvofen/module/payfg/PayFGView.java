/*
 * Callbacks through which the presenter returns a payment URL or an error message.
 */
package com.syvofen.module.payfg;

public interface PayFGView {

    void onPayUrlReady(String loadH5url);


    void onFailure(String message);
}
