/*
 * Reports and requests Bluetooth through the adapter from BluetoothManager, looked up on first use
 * and cached in the field. isEnabled is true only when an adapter exists and is switched on.
 * requestEnable turns the adapter on directly and never calls the callback.
 */
package com.meltevel.community.permission.strategy;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.meltevel.community.permission.callback.PermissionCallback;

@SuppressLint("MissingPermission")
public class BluetoothPermissionStrategy extends PermissionStrategy {

    /**
     * Cached on first use; a device without a Bluetooth adapter gets null here and is reported as
     * not enabled.
     */
    private BluetoothAdapter adapter;

    @Override
    public boolean isEnabled(Context context) {
        if (adapter == null) {
            adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void requestEnable(Context context, PermissionCallback callback) {
        if (adapter == null) {
            adapter = ((BluetoothManager) (context.getSystemService(Context.BLUETOOTH_SERVICE))).getAdapter();
        }
        // Already on means nothing to do.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }

    }
}
