/*
 * Declares a single no-argument callback, onAction, for callers to implement.
 */
package com.meltevel.community.app.callback;

public interface ActionCallback {

    void onAction();

}
