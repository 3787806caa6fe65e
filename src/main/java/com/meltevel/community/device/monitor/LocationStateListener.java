/*
 * Called with whether the GPS provider is enabled after a provider change.
 */
package com.meltevel.community.device.monitor;

/**
 * 位置信息状态变化时的回调
 */
public interface LocationStateListener {

    void onLocationStateChanged(boolean on);
}
