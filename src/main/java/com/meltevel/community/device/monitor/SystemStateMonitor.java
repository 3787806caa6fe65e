/*
 * Singleton that relays system Bluetooth on/off broadcasts and location provider changes to
 * registered listeners. Listener sets are static and created on demand; register installs one
 * broadcast receiver per event, and unregister drops all listeners and removes both receivers.
 * Receivers read the sets on each broadcast, so listeners added after register are still notified,
 * and after unregister nulls the sets late broadcasts are ignored.
 */
package com.meltevel.community.device.monitor;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 系统状态监听器
 */
public class SystemStateMonitor {

    /**
     * Shared by the single instance and its inner receivers; null after unregister, which makes
     * both receivers return early.
     */
    private static Set<BluetoothStateListener> bluetoothListeners;
    private static Set<LocationStateListener> locationListeners;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SystemStateMonitor instance;

    private BluetoothReceiver bluetoothReceiver;
    private LocationReceiver locationReceiver;

    /**
     * Runs once, from getInstance, starting both listener sets empty.
     */
    private SystemStateMonitor() {
        bluetoothListeners = new HashSet<>();
        locationListeners = new HashSet<>();
    }

    public static SystemStateMonitor getInstance() {
        if (instance == null) {
            synchronized (SystemStateMonitor.class) {
                if (instance == null) {
                    instance = new SystemStateMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 注册监听器
     */
    public final void addBluetoothListener(BluetoothStateListener listener) {
        // Recreates the set if unregister nulled it; HashSet ignores a listener already added.
        if (bluetoothListeners == null) {
            bluetoothListeners = new HashSet<>();
        }
        bluetoothListeners.add(listener);
    }

    /**
     * 注册监听器
     */
    public final void addLocationListener(LocationStateListener listener) {
        if (locationListeners == null) {
            locationListeners = new HashSet<>();
        }
        locationListeners.add(listener);
    }

    /**
     * Must run before broadcasts can reach listeners, paired with unregister on the same context;
     * separate filters let each receiver see only its own action.
     */
    public final void register(Context context) {
        try {
            bluetoothReceiver = new BluetoothReceiver();
            locationReceiver = new LocationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(bluetoothReceiver, filter);
            IntentFilter filter1 = new IntentFilter();
            filter1.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            context.registerReceiver(locationReceiver, filter1);
        } catch (Exception e) {

        }
    }

    /**
     * 取消注册监听器
     */
    public final void removeBluetoothListener(BluetoothStateListener listener) {
        // Recreating a nulled set only lets remove run; removing an absent listener does nothing.
        if (bluetoothListeners == null) {
            bluetoothListeners = new HashSet<>();
        }
        bluetoothListeners.remove(listener);
    }

    /**
     * 取消注册监听器
     */
    public final void removeLocationListener(LocationStateListener listener) {
        if (locationListeners == null) {
            locationListeners = new HashSet<>();
        }
        locationListeners.remove(listener);
    }

    public final void unregister(Context context) {
        // Nulling rather than only clearing makes both receivers return at once if a broadcast is
        // still delivered.
        if (bluetoothListeners != null) {
            bluetoothListeners.clear();
            bluetoothListeners = null;
        }
        if (locationListeners != null) {
            locationListeners.clear();
            locationListeners = null;
        }
        try {
            context.unregisterReceiver(bluetoothReceiver);
            context.unregisterReceiver(locationReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * =====================================================
     * 蓝牙开关广播
     * <p>
     * =====================================================
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bluetoothListeners == null) return;
            String action = intent.getAction();

            boolean valuesChanged = false;
            boolean state = false;
            // Only ACTION_STATE_CHANGED is filtered for, so any other action leaves valuesChanged
            // false.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // 只在完全关闭或完全开启时通知
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        // Transitional states such as turning on or off match neither case, and a
                        // missing extra reads as the default 0, so no one is notified.
                        case BluetoothAdapter.STATE_OFF:
                            valuesChanged = true;
                            state = false;
                            break;
                        case BluetoothAdapter.STATE_ON:
                            valuesChanged = true;
                            state = true;
                            break;
                    }
                    break;
            }
            // Iterates over a copy so a listener may add or remove listeners inside its callback
            // without a ConcurrentModificationException; null entries are skipped.
            if (valuesChanged)
                for (BluetoothStateListener listener : new HashSet<>(bluetoothListeners)) {
                    if (listener != null) listener.onBluetoothStateChanged(state);
                }
        }

    }

    /**
     * =====================================================
     * 系统位置信息状态变化广播
     * <p>
     * =====================================================
     */
    private class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (locationListeners == null) return;
            // The state is read from the GPS provider, not the intent, so any provider change,
            // even of another provider, reports the current GPS state, possibly unchanged.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            for (LocationStateListener listener : new HashSet<>(locationListeners)) {
                if (listener != null) listener.onLocationStateChanged(value);
            }
        }
    }
}
