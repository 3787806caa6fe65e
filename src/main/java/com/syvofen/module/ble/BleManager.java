/*
 * Wraps the device's Bluetooth LE adapter as a shared singleton: it scans for peripherals whose
 * advertised name contains one of three filter strings and hands each match to one
 * BleEventListener. It also handles the GATT client callbacks: it finds a fixed service, enables
 * notifications on its notify characteristic, and passes received data and write completions to
 * the same listener. Scan callbacks, GATT callbacks and a countdown timer all read and write
 * shared fields such as listener, scanPending, connected, gatt and deviceAddress. startScanning is
 * the entry point: it drops any current connection, arms the scan timeout, stops any running scan
 * and starts a fresh one. disconnect and disconnectAndReset mark the link as closed on purpose, so
 * a later disconnect event does not start the automatic reconnect.
 */
package com.syvofen.module.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;

import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class BleManager {

    /**
     * Receives every outcome of this class: scan matches, scan failure or stop, connect timeout,
     * notification data, and characteristic and descriptor write completions; calls come from the
     * scan callbacks, the GATT callback and the timer.
     */
    public interface BleEventListener {
        void onConnectTimeout();

        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onCharacteristicWriteDone(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                            BluetoothGattCharacteristic mWriteCharacteristic);

        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic);

        void onScanStopped();

        void onScanFailed2();
    }

    /**
     * Created on first use by getInstance with a check under the class lock; because the field is
     * public, it can also be read or replaced directly.
     */
    public static BleManager instance;

    /**
     * Parsed once when the class loads, from the strings in BleUuids; a malformed string would
     * make UUID.fromString throw during class initialization.
     */
    private static final UUID serviceUuid = UUID.fromString(BleUuids.serviceUuid);
    private static final UUID writeUuid = UUID.fromString(BleUuids.writeUuid);
    private static final UUID notifyUuid = UUID.fromString(BleUuids.notifyUuid);

    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private BluetoothGattService gattService;
    /**
     * Both are filled in onServicesDiscovered and stay null until a matching service is found;
     * enableNotification and the data and write callbacks rely on them.
     */
    private BluetoothGattCharacteristic notifyCharacteristic, writeCharacteristic;
    private LeScanResultCallback scanCallback;
    private BluetoothLeScanner scanner;
    /**
     * In milliseconds; the default of -1, or any value of zero or less, means startScanning arms
     * no scan timer.
     */
    private long scanTimeout = -1;
    /**
     * Substrings tested with String.contains against each advertised name; startScanning stores
     * the first two as given, so they must be non-null or the name checks throw.
     */
    private String nameFilterOne = "mScanNameOther", nameFilterTwo = "mScanNameTheOther";
    private String nameFilterThree = "mScanNameThird";
    /**
     * Target of the automatic reconnect in onConnectionStateChange; disconnectAndReset and the
     * connect timeout clear it.
     */
    private String deviceAddress = "";
    /**
     * Compared with "opendoor" by both scan callbacks and by the scan timeout; it is reset to
     * empty when a scan times out or fails.
     */
    private String scanMode = "";         //扫描模式
    private boolean opendoorScan = false;

    public BleEventListener listener;
    /**
     * Only logged next to each result's RSSI; changed through setRssiThreshold.
     */
    private int rssiThreshold = 90;
    /**
     * Set true by the GATT callback when the link comes up and false by startScanning; the connect
     * timeout uses it to decide whether to tear everything down.
     */
    private boolean connected = false;
    /**
     * True from startScanning until the first device passes the name filter; the scan timeout
     * reports onScanFailed2 only while it is still true.
     */
    private boolean scanPending;
    /**
     * Both are BleTimeoutTimer instances: scanTimer runs in mode 1 (scan timeout) and connectTimer
     * in mode 2 (connect timeout); each is nulled after it is cancelled.
     */
    private BleTimeoutTimer scanTimer, connectTimer;

    public BleManager() {
        Logger.error("--->> PropertyBluetooth  构造方法 ----------------->  ");
        initAdapter();
    }

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }


    /**
     * Gets the adapter from the system BluetoothManager through the application context; if
     * Bluetooth is off, enable() only requests the switch and returns before the adapter is on, so
     * an immediate scan may still fail.
     */
    private void initAdapter()
    {
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();

        //开启蓝牙.
        if (!adapter.isEnabled()) {
            Logger.info("蓝牙", "isOpen--打开蓝牙");
            adapter.enable();
        } else {
            Logger.info("蓝牙", "蓝牙已经开启");
        }
    }

    /**
     * 开启通知
     */
    private void enableNotification(BluetoothGatt gatt) {
        // Without a client there is nothing to subscribe on, so nothing is written and no
        // onDescriptorWritten follows.
        if (gatt == null) {
            return;
        }

        // 设置蓝牙通知监听
        boolean enabled = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (enabled) {
            Logger.error("--->> setCharacteristicNotification: " + enabled);
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                Logger.error("--->> descriptorList: " + descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    // Looks for the standard Client Characteristic Configuration descriptor and
                    // writes the enable-notification value to it; the loop breaks after the first
                    // write because the GATT client accepts one outstanding operation, and
                    // completion comes back through onDescriptorWrite.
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
     * On API 21 and above, scans through BluetoothLeScanner in low-latency mode with no filter
     * list, so every advertisement reaches LeScanResultCallback and name matching happens there;
     * older versions use the adapter's legacy startLeScan with leScanCallback.
     */
    private void startLeScan()
    {
        Logger.log("版本号--" + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Logger.log("开闸--21以上版本扫描-------");
            final ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            // getBluetoothLeScanner returns null while Bluetooth is off; startScan then throws
            // inside the try below, and the listener gets onScanFailed2.
            scanner = adapter.getBluetoothLeScanner();
            if (scanCallback == null) {
                // One callback object is kept and reused, because stopScan must pass the same
                // instance that started the scan.
                scanCallback = new LeScanResultCallback();
            }

            try {
                scanner.startScan(null, settings, scanCallback);
            } catch (Exception e) {
                Logger.log("----开启扫描异常--" + e);
                if (listener != null)
                    listener.onScanFailed2();
            }
        } else {
            Logger.log("开闸--21以下版本扫描-------");
            adapter.startLeScan(leScanCallback);
        }

        Logger.log("开启扫描 -------------------------------> ");
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopLeScanner() {
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * 主动调用断开所有连接(包括中间断开以后的重连)
     */
    public synchronized void disconnectAndReset() {
        deviceAddress = "";
        stopAllTimers();
        disconnect();
        if (gatt != null)
            refreshGattCache(gatt);
    }

    /**
     * Setting userDisconnected before closing makes any later STATE_DISCONNECTED event skip the
     * reconnect branch; close releases the client, and nulling gatt makes repeated calls harmless.
     */
    public synchronized void disconnect() {
        userDisconnected = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
            Logger.error("--->> 蓝牙断开连接-disconnect --------------------------------------");
        }
    }

    /**
     * Clears the device cache through the hidden refresh method of BluetoothGatt.
     *
     * @param gatt the gatt client to be refreshed
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public boolean refreshGattCache(final BluetoothGatt gatt) {
        try {
            final Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null) {
                final boolean success = (Boolean) refresh.invoke(gatt);
                Logger.error("--->> refreshDeviceCache, is success:  " + success);
                return success;
            }
        } catch (final Exception e) {
            Logger.error("--->> exception occur while refreshing device: " + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns this so calls can be chained; the value takes effect at the next startScanning.
     */
    public BleManager setScanTimeout(long timeout) {
        scanTimeout = timeout;
        return this;
    }

    public void setRssiThreshold(int rssiThreshold) {
        this.rssiThreshold = rssiThreshold;
    }

    /**
     * Order matters: tear down any link, mark a scan as pending, store the filters and listener,
     * arm the timeout, make sure an adapter exists, then restart scanning. For example, with
     * scanTimeout 10000 a mode-1 timer fires onFinish about 10 s later unless it is cancelled
     * first.
     */
    public void startScanning(String nameFilterOne, String nameFilterTwo, String nameFilterThird, BleManager.BleEventListener listener) {
        disconnectAndReset();
        scanPending = true;
        connected = false;
        this.nameFilterOne = nameFilterOne;
        this.nameFilterTwo = nameFilterTwo;
        this.listener = listener;
        // A null third filter would make contains throw, and an empty one would match every name
        // because any string contains the empty string, so both cases fall back to the default
        // text.
        if (nameFilterThird != null && !nameFilterThird.isEmpty())
            this.nameFilterThree = nameFilterThird;
        else
            this.nameFilterThree = "mScanNameThird";

        if (scanTimeout > 0) {
            // Cancels the previous timer so an older countdown cannot end the new scan early.
            if (scanTimer != null)
                scanTimer.cancel();
            // The 100 ms tick interval has no effect, since onTick is empty; only onFinish acts.
            scanTimer = new BleTimeoutTimer(scanTimeout, 100, 1);
            scanTimer.start();
            Logger.log("开启扫描,扫描定时器 -------------------------------> ");
        }
        if (adapter == null) {
            initAdapter();
        }
        // Stops any scan left running with the same callback first; starting a second scan with an
        // already registered callback fails on API 21 and above.
        stopScan();
        startLeScan();
    }


    public void stopConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }


    /**
     * Stops both the legacy scan and the API 21 scan; IllegalStateException, which the platform
     * can throw when the adapter is off, is only logged.
     */
    @SuppressLint("NewApi")
    public void stopScan() {
        try {
            if (adapter != null && leScanCallback != null) {
                adapter.stopLeScan(leScanCallback);
                Logger.error("--->> 取消扫描 ------------------->    ");
            }

            stopLeScanner();
        } catch (IllegalStateException e) {
            Logger.log("stopScan：" + e.getMessage());
        }
    }

    public void stopScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * Cancels and nulls both timers, so calling it or the single stop methods again does nothing.
     */
    public void stopAllTimers() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * One CountDownTimer subclass serves both timeouts, and mode picks the action in onFinish;
     * CountDownTimer posts through a Handler, so a timer is created and finishes on a thread with
     * a Looper.
     */
    class BleTimeoutTimer extends CountDownTimer {
        int mode;

        public BleTimeoutTimer(long millisInFuture, long countDownInterval, int mode) {
            super(millisInFuture, countDownInterval);
            this.mode = mode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Logger.error("--->> 扫描定时器触发 onFinish ---------->  ");
            switch (mode) {
                case 1:
                    // Reports a failure only when nothing matched. onScanStopped below is called
                    // only when a listener is set.
                    if (listener != null && scanPending) {
                        Logger.error("--->> 扫描超时 --------------------->取消扫描");
                        // In opendoor mode with opendoorScan set, failure is reported while the
                        // connection is kept; any other timeout first resets the connection and
                        // then reports failure.
                        if (opendoorScan && scanMode.equals("opendoor")) {
                            listener.onScanFailed2();
                        } else {
                            disconnectAndReset();
                            gatt = null;
                            listener.onScanFailed2();
                        }
                    }
                    // onScanStopped is sent whether or not a device was found, after any failure
                    // report above.
                    if (listener != null)
                        listener.onScanStopped();
                    // Runs after the listener calls, so a listener that starts a new scan from
                    // onScanFailed2 or onScanStopped has that scan and timer stopped again here.
                    stopScanTimer();
                    stopScan();
                    scanMode = "";
                    Logger.error("--->> stopScanTimer ---------------------->stopScan  ");

                    break;
                // Connect timeout: if the link never came up, the listener is told and everything
                // is reset; if it did come up, the listener is still told, but only the timer and
                // the scan are stopped.
                case 2:
                    if (listener != null && !connected) {
                        listener.onConnectTimeout();
                        disconnectAndReset();
                    } else {
                        if (listener != null) {
                            listener.onConnectTimeout();
                        }

                        stopConnectTimer();
                        stopScan();
                        Logger.error("--->> stopConnetTimer ----------------------> stopScan ");
                    }
                    // Cleared in both branches so a later disconnect event has no address to
                    // reconnect to.
                    deviceAddress = "";
                    Logger.error("--->> 连接超时 ------------------->");
                    break;
            }
        }
    }

    /**
     * Legacy scan callback; both branches apply the same rule, so a device with a null name is
     * skipped and one named "ABC-01" matches a filter of "ABC". The scan keeps running after a
     * match, so further matches are reported as well.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Logger.error("--->> 蓝牙设备名称 ->" + device.getName() + ",蓝牙地址-->" + device.getAddress()
                    + ",rssi-->" + rssi + "/mRssi" + rssiThreshold);
            String name = device.getName();
            // 扫描设备.
            if (scanMode.equals("opendoor")) {
                if (listener != null
                        && device.getName() != null
                        && (name.contains(nameFilterOne)
                        || name.contains(nameFilterTwo)
                        || name.contains(nameFilterThree))
                ) {
                    Logger.log("--->> 蓝牙设备名称 ->" + device.getName() + "蓝牙地址 -->" + device.getAddress()
                            + "   rssi-->" + rssi + "/mRssi" + rssiThreshold);
                    // Cleared before notifying the listener so the scan timeout no longer counts
                    // this scan as failed.
                    scanPending = false;
                    listener.onDeviceFound(device, rssi, scanRecord);
                }
            } else {
                if (listener != null
                        && device.getName() != null
                        && (name.contains(nameFilterOne)
                        || name.contains(nameFilterTwo)
                        || name.contains(nameFilterThree))
                ) {
                    Logger.log("--->> 蓝牙设备名称 ->" + device.getName() + "蓝牙地址 -->" + device.getAddress()
                            + "   rssi-->" + rssi + "/mRssi" + rssiThreshold);
                    scanPending = false;
                    listener.onDeviceFound(device, rssi, scanRecord);
                }
            }
        }
    };

    /**
     * API 21 scan callback; it applies the same name rule as the legacy callback and clears
     * scanPending on each match.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class LeScanResultCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            Logger.log("----蓝牙设备名称--result=" + result.toString());
            if (scanMode.equals("opendoor")) {
                if (listener != null
                        && result.getDevice().getName() != null
                        && (result.getDevice().getName().contains(nameFilterOne) || result.getDevice().getName()
                        .contains(nameFilterTwo) || result.getDevice().getName().contains(nameFilterThree))
                ) {
                    Logger.log("-通过---蓝牙设备名称--result=" + result.toString());
                    scanPending = false;
                    // getScanRecord() can be null for some results, in which case an empty
                    // record is passed.
                    listener.onDeviceFound(result.getDevice(), result.getRssi(),
                            result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0]);
                }
            } else {
                if (listener != null
                        && result.getDevice().getName() != null
                        && (result.getDevice().getName().contains(nameFilterOne) || result.getDevice().getName()
                        .contains(nameFilterTwo) || result.getDevice().getName().contains(nameFilterThree))
                ) {
                    Logger.log("-通过---蓝牙设备名称--result=" + result.toString());
                    scanPending = false;
                    listener.onDeviceFound(result.getDevice(), result.getRssi(),
                            result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0]);
                }
            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

            scanMode = "";
            // listener is null-checked here, as in onScanResult.
            if (listener != null)
                listener.onScanFailed2();
            Logger.log("----开启蓝牙扫描后异常--errorCode=" + errorCode);
        }
    }

    /**
     * Framework GATT client callbacks; they share the fields used by the scan and timer code and
     * forward results to listener when it is set.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            //连接/断开
            Log.e("Presenter", gatt.getDevice().getAddress() + "--->> onConnectionStateChange----------------------------(0 断开 1 正在连接 2 连接成功)："
                    + newState);
            // On connect, marks the link as up, waits 200 ms on the callback thread, then starts
            // service discovery; an interrupt only logs and discovery still starts.
            if (newState == BluetoothProfile.STATE_CONNECTED) {// 连接成功
                Log.e("Presenter", "--->> is connected  准备发现服务  ---------------------------------------");
                connected = true;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();//发现服务
            }// 未连接可能有2种情况 ,在connected状态下断开连接或是未连接状态下返回的
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) {//连接断开
                // Reconnects once per drop unless disconnect was called: the old client is closed
                // and a new one is opened to deviceAddress with autoConnect false and stored in
                // the outer gatt field, because the parameter hides it. getRemoteDevice throws for
                // an invalid address such as an empty one, and that exception is only logged.
                if (!userDisconnected) {
                    try {
                        gatt.close();
                        //重连
                        BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
                        BleManager.this.gatt = device.connectGatt(Utils.getApp(), false,
                                gattCallback);
                        Log.e("Presenter", "--->> 断开重连一次 --------------------------> ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {//发现服务
            super.onServicesDiscovered(gatt, status);
            // Discovery results are used only on GATT_SUCCESS; if the expected service is missing,
            // the UUID of each discovered service is logged and no characteristic is set.
            if (status == BluetoothGatt.GATT_SUCCESS) {// 成功发现服务
                gattService = gatt.getService(serviceUuid);
                Log.e("Presenter","--->> onServicesDiscovered mBluetoothGattService --------" + gattService
                        + "mBluetoothGatt ---" + gatt + " status ----> " + status);
                if (gattService == null){
                    Log.e("Presenter","--->> onServicesDiscovered size ------ > " + gatt.getServices().size());
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        Log.e("Presenter","--->> onServicesDiscovered 开门服务UUID ------ > " + gatt.getServices().get(i).getUuid());
                    }
                }

                if (gattService != null) {
                    writeCharacteristic = gattService.getCharacteristic(writeUuid);
                    notifyCharacteristic = gattService.getCharacteristic(notifyUuid);
                    enableNotification(gatt);// 开启通知
                    Log.e("Presenter","--->> 发现服务成功，准备打开通知 --------------->  ");
                }
            }
        }

        // 接收到数据
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Logger.log("--->> onCharacteristicChanged-------------------------------------------------------");
            if (listener != null) {
                Logger.error("--->> mScanBack-------------------------------------------------------");
                // The stored write characteristic is passed along so the listener can answer
                // through the same link.
                listener.onDataReceived(gatt, characteristic, writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status) {
            // The status is only logged; the listener is told of every write completion, and it
            // receives the stored write characteristic rather than the one in the callback.
            super.onCharacteristicWrite(gatt, characteristic, status);
            Logger.log("--->> onCharacteristicWrite: status = " + status);
            if (listener != null) {
                listener.onCharacteristicWriteDone(gatt, writeCharacteristic);
            }
        }

        @Override
        public void onDescriptorWrite(
                BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor,
                int status) {
            // Completion of the descriptor write made by enableNotification; the status is not
            // checked before the listener hears that the subscription step is done.
            super.onDescriptorWrite(gatt, descriptor, status);
            if (listener != null) {
                listener.onDescriptorWritten(gatt, writeCharacteristic);
            }
        }
    };
    /**
     * Set true by disconnect; onConnectionStateChange reconnects only while it is false.
     */
    private boolean userDisconnected = false;
}
