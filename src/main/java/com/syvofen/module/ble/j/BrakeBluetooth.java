/*
 * Runs the phone side of the gate link over Bluetooth Low Energy as a process-wide singleton. A
 * session scans for a device whose name contains a given text, then connects by address.
 * Connecting triggers service discovery, lookup of the write and notify characteristics and
 * enabling notifications, after which the Callback gets onDescriptorWrite and can start writing
 * through BrakeBleWriter. Each successful packet write is reported through resetWriter so the
 * owner can call next for the following packet, and any notification marks the device as having
 * responded. One CountDownTimer, shared by scan and connect, stops the scan or drops the
 * connection when the timeout passes.
 */
package com.syvofen.module.ble.j;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import com.syvofen.module.ble.BleUuids;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.Utils;

import java.util.List;
import java.util.UUID;

/**
 * 连接道闸蓝牙设备，作为主机
 */
public class BrakeBluetooth {
    public static BrakeBluetooth instance;

    // ble
    private BluetoothAdapter adapter;
    /**
     * The current connection; it is replaced on every connect and set to null by closeGatt.
     */
    private BluetoothGatt gatt;

    private BluetoothGattService service;
    /**
     * Both are looked up in onServicesDiscovered. They stay as they were if discovery fails or the
     * service is missing.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private LeScanCallback scanCallback;
    private BluetoothLeScanner scanner;

    /**
     * Set only by scan. connect reuses the callback from the last scan, so its events are reported
     * only after scan has been called once.
     */
    private Callback callback;
    private TimeoutTimer timer;

    private String logTag = "BrakeBluetooth";

    /**
     * -1 means no timer. startTimer runs only for positive values, so without setTimeout a scan
     * runs until the next scan or connect, and a connect never times out.
     */
    private long timeout = -1;
    /**
     * Substring filter for scan results; devices with no name are skipped.
     */
    private String scanName = "";
    /**
     * Reset by connect and set by any notification; the connect timer reports onNoResponse only
     * while this is still false.
     */
    private boolean responded = false;

    private static final UUID SERVICE_UUID = UUID.fromString(BleUuids.serviceUuid);
    private static final UUID WRITE_CHAR_UUID = UUID.fromString(BleUuids.writeUuid);
    private static final UUID NOTIFY_CHAR_UUID = UUID.fromString(BleUuids.notifyUuid);

    /**
     * GATT回调
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Logger.log(logTag + " onConnectionStateChange [ Address: " + gatt.getDevice().getAddress()
                    + ", State (0 断开 1 正在连接 2 连接成功): " + newState + " ]");
            // Once connected, service discovery starts, and the chain continues in
            // onServicesDiscovered.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // The gatt field is not cleared here; the next connect or timeout calls closeGatt
                // on it.
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // On a failed discovery nothing more happens; only the connect timer, if one is set,
            // ends the attempt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service = gatt.getService(SERVICE_UUID);
                if (service != null) {
                    writeCharacteristic = service.getCharacteristic(WRITE_CHAR_UUID);
                    notifyCharacteristic = service.getCharacteristic(NOTIFY_CHAR_UUID);
                    // Notifications are turned on before the owner writes anything, so the
                    // device's reply can arrive through onCharacteristicChanged.
                    enableNotifications(gatt);
                    Logger.log(logTag + " --->> 发现服务成功，准备打开通知 --------------->  ");
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Without a callback, nothing moves the packet queue forward.
            if (callback != null) {
                callback.onCharacteristicWrite(gatt, characteristic, status);
                // 一个包写完，交给回调推进写队列
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // A failed write skips this, so the remaining queued packets are not sent
                    // unless the owner calls next itself.
                    callback.resetWriter();
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Passes the write characteristic rather than the descriptor, so the owner can start
            // writing once notifications are on.
            if (status == BluetoothGatt.GATT_SUCCESS && callback != null) {
                callback.onDescriptorWrite(gatt, writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Any notification counts as an answer, whatever it contains, and stops the
            // no-response timer.
            responded = true;
            cancelTimer();
            if (callback != null) {
                callback.onCharacteristicChanged(gatt, characteristic, writeCharacteristic);
            }
        }
    };

    public BrakeBluetooth() {
        // Asks the adapter to turn Bluetooth on if it is off. The request is asynchronous, so the
        // radio may not be ready right after construction.
        enableBluetooth();
    }

    /**
     * Created on first use; construction may already ask for Bluetooth to be turned on.
     */
    public static BrakeBluetooth getInstance() {
        if (instance == null) {
            synchronized (BrakeBluetooth.class) {
                if (instance == null) {
                    instance = new BrakeBluetooth();
                }
            }
        }
        return instance;
    }

    /**
     * 打开蓝牙
     */
    private void enableBluetooth() {
        BluetoothManager manager = (BluetoothManager) Utils.getApp().getSystemService(
                Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
    }

    /**
     * 打开通知
     */
    private void enableNotifications(BluetoothGatt gatt) {
        if (gatt == null || notifyCharacteristic == null) {
            return;
        }
        // Both the local registration and the remote descriptor write are needed; the descriptor
        // write is what makes the device send notifications.
        if (gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null) {
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    // Only the standard Client Characteristic Configuration descriptor is written,
                    // and the loop stops after it.
                    if (!UUID.fromString("00002902-0000-1000-8000-00805f9b34fb").equals(descriptor.getUuid()))
                        continue;
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                    break;
                }
            }
        }
    }

    /**
     * 设置超时时间
     *
     * @param timeOut 超时时间(millis)，扫描和等待应答共用
     */
    public BrakeBluetooth setTimeout(int timeOut) {
        this.timeout = timeOut;
        return this;
    }

    /**
     * 扫描名称含 name 的设备，超时后停止扫描
     */
    public void scan(String name, Callback _callback) {
        // The callback and the name filter set here are also used later by connect and by the
        // timer.
        this.callback = _callback;
        this.scanName = name;
        // A previous scan is stopped first, so only one scan is running at a time.
        stopLeScan();
        // Type 1 marks a scan timer, which on expiry only stops scanning and reports nothing.
        startTimer(1);
        scanner = adapter.getBluetoothLeScanner();
        if (scanCallback == null) {
            scanCallback = new LeScanCallback();
        }
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        try {
            // A null filter list scans every device; names are filtered in onScanResult.
            scanner.startScan(null, scanSettings, scanCallback);
        } catch (Exception e) {
            Logger.log(logTag + " ---开启扫描异常--  " + e);
        }
    }

    /**
     * 连接设备；超时内没有收到应答则回调 onNoResponse
     */
    public BrakeBluetooth connect(String address) {
        Logger.log(logTag + " --->> 正在连接道闸设备 ----------------  " + address);
        // Scanning stops and any earlier connection is closed, so only one link exists.
        stopLeScan();
        closeGatt();
        responded = false;
        // Type 2 marks a connect timer: on expiry without a response it closes the link and calls
        // onNoResponse. It starts before the address check, so a blank address still ends in
        // onNoResponse when a timeout is set.
        startTimer(2);
        if (StringTimeUtils.isBlank(address)) {
            return this;
        }
        if (adapter == null) {
            enableBluetooth();
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // autoConnect false makes a direct connection attempt; progress arrives in gattCallback.
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        return this;
    }

    /**
     * 写队列的下一个包
     */
    public void next() {
        // writeNext polls the next packet. An empty queue yields null, which writeChunk ignores,
        // so extra calls write nothing.
        if (BrakeBleWriter.instance != null) {
            BrakeBleWriter.instance.writeNext();
        }
    }

    /**
     * 清空写队列，停止计时
     */
    public void reset() {
        // Drops the packets not yet sent and cancels any running scan or connect timer.
        if (BrakeBleWriter.instance != null) {
            BrakeBleWriter.instance.clear();
        }
        cancelTimer();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopLeScan() {
        try {
            // Both are null before the first scan, so there is nothing to stop then.
            if (scanner != null && scanCallback != null) {
                scanner.stopScan(scanCallback);
            }
        } catch (IllegalStateException e) {
            Logger.log(logTag + " stopScan：" + e.getMessage());
        }
    }

    /**
     * disconnect and close release the link; the field is set to null so a second call does
     * nothing.
     */
    private synchronized void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    private void startTimer(int type) {
        // Only one timer runs at a time, so starting a connect timer cancels a running scan timer.
        cancelTimer();
        if (timeout > 0) {
            // Example: after setTimeout(8000), onFinish runs 8 seconds later. The one-second ticks
            // are ignored.
            timer = new TimeoutTimer(timeout, 1000, type);
            timer.start();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class TimeoutTimer extends CountDownTimer {
        private int type;

        public TimeoutTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Cleared first so a later cancelTimer does not act on a timer that has already
            // finished.
            timer = null;
            if (type == 1) { // scan
                stopLeScan();
            } else if (!responded) { // connect
                closeGatt();
                if (callback != null) {
                    callback.onNoResponse();
                }
            }
        }
    }

    /**
     * 监听设备
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class LeScanCallback extends ScanCallback {
        @Override
        public void onScanFailed(int i) {
            super.onScanFailed(i);
            Logger.log(logTag + " ----开启蓝牙扫描后异常--errorCode=" + i);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // The name can be null for devices that advertise none; those are skipped.
            String name = result.getDevice().getName();
            if (callback != null && name != null && name.contains(scanName)) {
                // A missing scan record is passed as an empty array, so this call never hands the
                // callback a null record.
                callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0]);
            }
        }
    }

    /**
     * 道闸扫描、连接与通信回调
     */
    public interface Callback {
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        /**
         * Called once notifications are enabled, which is the point from which the device's
         * replies can be received.
         */
        void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicChanged(BluetoothGatt bluetoothGatt,
                                     BluetoothGattCharacteristic notifyCharacteristic, BluetoothGattCharacteristic writeCharacteristic);

        /**
         * Signals a successful packet write; calling next then sends the following queued packet.
         */
        void resetWriter();

        /**
         * Called from the connect timer when no notification arrived before the timeout.
         */
        void onNoResponse();
    }
}
