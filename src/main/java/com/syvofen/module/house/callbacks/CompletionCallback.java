/*
 * Signals completion through a single onComplete call that carries no data.
 */
package com.syvofen.module.house.callbacks;

public interface CompletionCallback {
    void onComplete();
}
