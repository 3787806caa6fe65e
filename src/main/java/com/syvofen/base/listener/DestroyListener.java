/*
 * A single no-argument callback, onDestroy, for implementers to receive when notified.
 */
package com.syvofen.base.listener;

public interface DestroyListener {
	void onDestroy();
}
