/*
 * Delivers a single text message through onMessage.
 */
package com.syvofen.module.house.callbacks;

public interface MessageCallback {
    void onMessage(String message);
}
