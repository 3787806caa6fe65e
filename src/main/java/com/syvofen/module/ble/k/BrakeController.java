/*
 * Gives callers a small facade over the stair devices: connection and scanning go to the
 * StairsBluetooth singleton, and command frames are built by StairsWriter. scanDevices and
 * scanForDevice each stop any running scan and drop every connection before starting a new scan. A
 * CountDownTimer then stops the scan after the given time (scanDevices) or after a fixed 8000 ms
 * (scanForDevice). The two scan kinds keep separate timers, so each one cancels only its own
 * earlier timer.
 */
package com.syvofen.module.ble.k;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.CountDownTimer;

import com.syvofen.util2.PrefUtils;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 梯控蓝牙门禁的扫描、连接与写指令
 */
public class BrakeController {
    /**
     * Created lazily by getInstance under a class lock and shared by all callers.
     */
    public static BrakeController instance;
    private CountDownTimer scanTimer;
    private CountDownTimer deviceScanTimer;

    public static BrakeController getInstance() {
        if (instance == null) {
            synchronized (BrakeController.class) {
                if (instance == null) {
                    instance = new BrakeController();
                }
            }
        }
        return instance;
    }

    /**
     * Sends command 0x53 with the stored mobile number (an empty string if none is saved); the int
     * command is cast to a byte, so 300 becomes 44.
     */
    public void sendCommand(BluetoothGatt bluetoothGatt,
                            BluetoothGattCharacteristic writeCharacteristic, int command) {
        String mobile = String.valueOf(PrefUtils.get("mobile", ""));
        StairsWriter.of(bluetoothGatt, writeCharacteristic)
                .writeCommand(mobile, (byte) 0x53, (byte) command);
    }

    /**
     * The timeout is set before connect, because StairsBluetooth starts its connect timer inside
     * connect; a value of zero or less starts no timer.
     */
    public void connect(String address, long connectTimeout, BrakeGattListener _gattListener) {
        StairsBluetooth.getInstance()
                .setConnectTimeout(connectTimeout)
                .connect(address, _gattListener);
    }

    public void scanDevices(int scanTime, BrakeController.BrakeScanListener _scanListener) {
        // Cancelling the old timer keeps it from stopping the new scan early.
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        StairsBluetooth.getInstance().stopScan();
        StairsBluetooth.getInstance().disconnectAll();
        StairsBluetooth.getInstance().startScan((device, rssi, scanRecord) -> {
            if (device != null) {
                // Only devices with a non-empty name reach the listener; StairsBluetooth already
                // limits results to certain name patterns.
                if (!StringUtils2.isEmpty(device.getName())) {
                    String str = "ScanDevice [" + device.getName() + ", " + device.getAddress() + "]";
                    _scanListener.onDeviceFound(device);
                }
            }
        });

        // Runs for scanTime ms; the 1000 ms tick does nothing, and on finish the scan stops and
        // onScanTimeout is called.
        scanTimer = new CountDownTimer(scanTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                StairsBluetooth.getInstance().stopScan();
                _scanListener.onScanTimeout();
            }
        }.start();
    }

    /**
     * 在后台发现道闸设备
     */
    public void scanForDevice(StairsBluetooth.DeviceFoundListener listener) {
        if (deviceScanTimer != null) {
            deviceScanTimer.cancel();
        }
        StairsBluetooth.getInstance().stopScan();
        StairsBluetooth.getInstance().disconnectAll();
        StairsBluetooth.getInstance().startScan(listener);
        // Fixed at 8000 ms; when it ends the scan stops without calling back, so the listener just
        // stops receiving devices.
        deviceScanTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                StairsBluetooth.getInstance().stopScan();
            }
        }.start();
    }

    public void stopScan() {
        StairsBluetooth.getInstance().stopScan();
    }


    /**
     * Called from the GATT callback in StairsBluetooth; the listener passed to connect replaces
     * any earlier one.
     */
    public interface BrakeGattListener {
        /**
         * 连接超时
         */
        void onConnectTimeout();

        /**
         * 设备断开
         */
        void onDisconnected();

        /**
         * 设备通知服务已就绪，可以写数据了
         */
        void onNotificationReady(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic);

        /**
         * 收到通知数据
         */
        void onDataChanged(BluetoothGatt gatt, BluetoothGattCharacteristic notifyCharacteristic, BluetoothGattCharacteristic writeCharacteristic);
    }

    public interface BrakeScanListener {
        void onScanTimeout();

        void onDeviceFound(BluetoothDevice device);
    }
}
