/*
 * Reports an action's outcome: a success message, a failure with a numeric code, or an error
 * message.
 */
package com.syvofen.module.house.callbacks;

public interface ActionCallback {
    void onSuccess(String message);
    void onCodeError(int code, String message);
    void onError(String message);
}
