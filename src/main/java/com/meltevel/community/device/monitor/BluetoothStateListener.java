/*
 * Called with true when Bluetooth is fully on, false when fully off.
 */
package com.meltevel.community.device.monitor;

/**
 * 蓝牙状态变化时的回调
 */
public interface BluetoothStateListener {

    void onBluetoothStateChanged(boolean on);
}
