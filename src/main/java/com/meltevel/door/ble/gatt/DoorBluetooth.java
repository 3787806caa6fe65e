/*
 * Scans for Bluetooth LE door devices whose advertised name contains any of four filter strings,
 * connects over GATT to a chosen address, and turns on notifications from the door service's
 * notify characteristic. start2 resets state, stores the filters and listener, arms an optional
 * scan timer and starts scanning; each matching result goes to the listener, and the caller then
 * passes an address to connectDevice, which arms an optional connect timer and opens GATT.
 * gattCallback drives service discovery and the descriptor write, and forwards write results,
 * descriptor confirmation and notifications to the listener together with the write
 * characteristic. The flags connected, disconnecting and searching are shared between the GATT
 * callback, the scan callback and the timers, and an unexpected disconnect reconnects to
 * targetAddress unless disconnect() set disconnecting first.
 */
package com.meltevel.door.ble.gatt;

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

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.Utils;
import com.meltevel.door.ble.BleUuids;
import com.meltevel.door.support.BleHexUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 描    述：扫描 + 连接
 */
public class DoorBluetooth {
    /**
     * Set lazily by getInstance, but the constructor is public, so any other instance holds its
     * own adapter, connection and flags.
     */
    public static DoorBluetooth instance;
    private String tag = "DoorBluetooth";

    private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID);
    private static final UUID writeCharUuid = UUID.fromString(BleUuids.WRITE_UUID);
    private static final UUID notifyCharUuid = UUID.fromString(BleUuids.NOTIFY_UUID);
    /**
     * Standard Client Characteristic Configuration descriptor UUID, which must be written for the
     * remote device to send notifications.
     */
    private static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BluetoothAdapter adapter;
    private BluetoothLeScanner scanner;
    private DoorScanCallback scanCallback;
    private BluetoothGatt gatt;
    private BluetoothGattService service;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Milliseconds; the value -1 and any value of zero or less mean no timer is armed.
     */
    private long scanTimeout = -1L;
    private long connectTimeout = -1L;

    private TimeoutTimer scanTimer;
    private TimeoutTimer connectTimer;

    /**
     * Set on STATE_CONNECTED and cleared by start2, connectDevice and failed discovery; the
     * connect timer reads it to choose between onTimeout and a quiet cancel.
     */
    private boolean connected = false;
    /**
     * While true, a STATE_DISCONNECTED callback closes the link without reconnecting;
     * connectDevice clears it again.
     */
    private boolean disconnecting = false;
    /**
     * True from start2 until the first matching scan result; the scan timer reports failure only
     * while it is still true.
     */
    private boolean searching;

    private String nameFilterA = "mScanNameOther";
    private String nameFilterB = "mScanNameTheOther";
    private String nameFilterC = "mScanNameThird";
    private String nameFilterD = "mScanNameFourth";
    /**
     * Address used for automatic reconnects; reset clears it.
     */
    private String targetAddress = "";
    /**
     * Only affects the scan timeout: when true, failure is reported without calling reset first.
     */
    private boolean keepConnected = false;

    public DoorBluetooth() {
        initAdapter();
    }

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from each creating an instance.
     */
    public static DoorBluetooth getInstance() {
        if (instance == null) {
            synchronized (DoorBluetooth.class) {
                if (instance == null) {
                    instance = new DoorBluetooth();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the application context, and if Bluetooth is off it asks the adapter to turn on without
     * waiting for it.
     */
    private void initAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
    }

    /**
     * 服务连接成功后，打开通知，接收 数据回调
     */
    private void enableNotification(BluetoothGatt gatt) {
        // Relies on notifyCharacteristic having been set by onServicesDiscovered before this is
        // called.
        if (gatt == null) {
            return;
        }
        // The client configuration descriptor is then given the notification-enable value. Only one
        // write may be pending at a time, so no other descriptor is written.
        boolean isSuccess = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (isSuccess) {
            String TAG = " --->> setCharacteristicNotification: " + isSuccess;
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                String TAG2 = " --->> descriptorList: " + descriptorList.size();
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    String TAG3 = " --->> descriptor: " + descriptor.getUuid();
                    // Only the configuration descriptor is written; its completion arrives in
                    // onDescriptorWrite, which then tells the listener.
                    if (!clientConfigUuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    // 开启监听
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                    break;
                }
            }
        }
    }

    /**
     * 扫描设备
     */
    private void startScan() {

        String TAG1 = " 版本号-- "+ Build.VERSION.SDK_INT;

        // Low-latency mode scans most often, giving the quickest discovery of nearby doors.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        // The same callback object is reused so that stopScan can pass the instance the scan was
        // started with.
        scanner = adapter.getBluetoothLeScanner();
        if (scanCallback == null) {
            scanCallback = new DoorScanCallback();
        }
        try {
            // No scan filters are given, so every nearby device is reported and name matching
            // happens in onScanResult; a start failure is only logged, with no listener callback.
            scanner.startScan(null, settings, scanCallback);
        }catch (Exception e){
            Log.e("OpenDoor", " ---开启扫描异常--  "+e);
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        if(scanner != null && scanCallback != null){
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * 断开连接
     */
    public synchronized void disconnect() {
        // Set before closing so that any disconnect callback arriving afterwards does not start a
        // reconnect.
        disconnecting = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    /**
     * 开启绑定
     */
    public void start2(String namefilterA, String namefilterB, String namefilterC, String namefilterD, boolean keepConnected, DoorListener listener) {
        // Closes any previous connection, cancels both timers and clears the reconnect target
        // before the new search.
        reset();
        this.searching = true;
        this.connected = false;
        this.nameFilterA = namefilterA;
        this.nameFilterB = namefilterB;
        this.nameFilterC = namefilterC;
        this.nameFilterD = namefilterD;
        this.keepConnected = keepConnected;
        this.listener = listener;

        // Scan timer type 1; its 100 ms tick is unused, only onFinish acts.
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 100L, 1);
            scanTimer.start();
        }

        if (adapter == null) {
            initAdapter();
        }

        startScan();
    }

    /**
     * 刷新本地设备（防止设备蓝牙信息改变）
     */
    public boolean refreshCache(BluetoothGatt gatt) {
        // Calls BluetoothGatt's non-public refresh method through reflection to clear the cached
        // service list; any exception, including a missing method, ends in false.
        try {
            @SuppressWarnings("rawtypes")
            Class c = BluetoothGatt.class;
            @SuppressWarnings("unchecked")
            Method m = c.getMethod("refresh");
            if (m != null) {
                boolean success = (Boolean) (m.invoke(gatt));
                String TAG = " --->> refreshDeviceCache, is success:  " + success;
                return success;
            }
        } catch (Exception e) {
            String TAG1 = " --->> exception occur while refreshing device: " + e.getMessage();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Set by start2 and read by every GATT and scan callback.
     */
    public DoorListener listener;
    /**
     * onFailure covers a failed scan start and a scan timeout, onTimeout a connect timeout;
     * onWriteResult fires only for successful writes, and each GATT callback passes the stored
     * write characteristic so the listener can reply.
     */
    public interface DoorListener {
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onFailure();

        void onTimeout();

        void onWriteResult(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            String str = "onConnectionStateChange [ Address: " + gatt.getDevice().getAddress() + ", State (0 断开 1 正在连接 2 连接成功): " + newState + " ]";
            // After a 200 ms pause on the callback thread, discovery is requested; its result
            // arrives in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.disconnect();
                gatt.close();
                if (DoorBluetooth.this.gatt != null) {
                    DoorBluetooth.this.gatt.disconnect();
                    DoorBluetooth.this.gatt.close();
                }
                if (!disconnecting) {      //如果被主动断开则不重连，否则重连
                    BluetoothDevice device = adapter.getRemoteDevice(targetAddress);
                    DoorBluetooth.this.gatt = device.connectGatt(Utils.getApp(), false, gattCallback); // 启动重连
                }
            }
        }

        /**
         * 发现服务回调结果
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Discovery succeeded; the door service is looked up by UUID, and if it is absent no
            // characteristics are set and notifications stay off.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service = gatt.getService(serviceUuid);
                String TAG1 = " --->> onServicesDiscovered mBluetoothGattService --------" + service + "mBluetoothGatt ---" + gatt + " status ----> " + status;
                if (service == null) {
                    String TAG2 = " --->> onServicesDiscovered size ------ > " + gatt.getServices().size();
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        String a = " --->> onServicesDiscovered 开门服务UUID ------ > " + gatt.getServices().get(i).getUuid();
                    }
                }

                if (service != null) {
                    // Either characteristic may be null if the service lacks that UUID.
                    writeCharacteristic = service.getCharacteristic(writeCharUuid);
                    notifyCharacteristic = service.getCharacteristic(notifyCharUuid);
                    enableNotification(gatt);
                }
            }
            // A link without the door service is of no use, so the connect timeout reports it
            // like a connect that never completed.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                connected = false;
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { // 调用 WriteCharacteristic 获得写回调
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (characteristic != null) {
                String TAG = "onCharacteristicWrite--->> 写数据回调：" + BleHexUtil.toHexString(characteristic.getValue())+", Result: "+ BleHexUtil.toResultString(characteristic.getValue());
            }
            // Status 0 is GATT_SUCCESS; failed writes are not reported to the listener.
            if (status == 0) {
                String TAG1 = "  --->> onCharacteristicWrite: status = " + status;
                if (listener != null) {
                    listener.onWriteResult(gatt, writeCharacteristic, status);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) { // 接收到通知
            super.onCharacteristicChanged(gatt, characteristic);
            // Each notification is forwarded with the write characteristic so the listener can
            // answer on the same link.
            if (DoorBluetooth.this.listener != null) {
                listener.onDataReceived(gatt, characteristic, writeCharacteristic);
            }
        }

        @Override
        public void onDescriptorWrite (BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Only a successful descriptor write reaches the listener, and it receives the write
            // characteristic, not the descriptor.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (DoorBluetooth.this.listener != null) {
                    String TAG = "  --->> onDescriptorWritexxxxxx: status = "+status;
                    listener.onDescriptorWritten(gatt, writeCharacteristic);
                }
            }
        }
    };

    class DoorScanCallback extends ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            DoorBluetooth.this.listener.onFailure();
            Log.e("OpenDoor", " ----开启蓝牙扫描后异常--errorCode="+errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Devices without a name are skipped; a name containing any filter matches. The scan
            // keeps running, so every later match is reported too, while clearing searching stops
            // the scan timer from reporting failure.
            if (listener != null && result.getDevice().getName() != null
                    && (result.getDevice().getName().contains(nameFilterA) || result.getDevice().getName().contains(nameFilterB) || result.getDevice().getName().contains(nameFilterC) || result.getDevice().getName().contains(nameFilterD))) {
                searching = false;
                listener.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0]);
            }
        }
    }

    /**
     * Must be set before connectDevice, which is where the connect timer is armed.
     */
    public DoorBluetooth setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Must be set before start2, which is where the scan timer is armed.
     */
    public DoorBluetooth setScanTimeout(long scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Only IllegalStateException, which the scanner throws when Bluetooth is off, is swallowed;
     * other exceptions propagate.
     */
    public void stopScanSafely() {
        try {
            stopScan();
        } catch (IllegalStateException e) {
            String TAG = " stopScan：" + e.getMessage();
        }
    }

    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    public void cancelTimers() {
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
     * Type 1 is the scan timer and type 2 the connect timer; only onFinish does work.
     */
    class TimeoutTimer extends CountDownTimer {
        int type;

        //参数依次为总时长,和计时的时间间隔
        public TimeoutTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) { }

        @Override
        public void onFinish() {
            // Example: with a 10000 ms scan timeout and no matching name in 10 s, searching is
            // still true, so onFailure fires; the scan is stopped and the timer dropped either
            // way.
            switch (type) {
                case 1: // scan
                    if (listener != null && searching) {
                        if (keepConnected) {
                            listener.onFailure();
                        } else {
                            reset();
                            listener.onFailure();
                        }
                    }
                    cancelScanTimer();
                    stopScanSafely();
                    break;
                // If no connection is up when time runs out, onTimeout fires and reset closes
                // everything; if connected, the timer is dropped and the scan stopped.
                case 2: // connect
                    if (listener != null && !connected) {
                        listener.onTimeout();
                        reset();
                    } else if (listener != null && connected) {
                        cancelConnectTimer();
                        stopScanSafely();
                    } else if (listener != null){
                        listener.onTimeout();
                        reset();
                    }
                    break;
            }
        }
    }

    /**
     * 重置状态
     */
    public synchronized void reset() {
        // disconnect at the end sets disconnecting, so the resulting disconnect callback does not
        // reconnect.
        targetAddress = ""; // 避免重复连接目标设备
        // 清空缓存
        if (gatt != null) {
            // The cache is refreshed before disconnect, because disconnect nulls the stored
            // handle.
            refreshCache(gatt);
        }
        // stop timer
        cancelTimers();
        disconnect();
    }

    /**
     * 连接目标设备
     * @param address 目标设备地址
     */
    public DoorBluetooth connectDevice(String address) {
        String TAG = " --->> 正在连接门禁设备 ----------------  "+ address;
        // Clearing both flags lets this attempt reconnect after an unexpected drop and lets the
        // connect timer judge only this attempt.
        connected = false;
        disconnecting = false;
        targetAddress = address;
        // Close any previous connection.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        // Armed before the address checks, so a rejected address still ends in onTimeout once the
        // timer fires, since connected stays false.
        if (connectTimeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new TimeoutTimer(connectTimeout, 2000L, 2);
            connectTimer.start();
        }

        if (StringUtils2.isEmpty(address) || address == null) {
            Log.e("OpenDoor", " --->> BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

        if (adapter == null) {
            initAdapter();
        }

        // getRemoteDevice throws IllegalArgumentException for a malformed address; it is not
        // caught here.
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            Log.e("OpenDoor", " --->> Device not found.  Unable to connect.");
            return this;
        }
        // autoConnect false asks for a direct connection; all events go to gattCallback.
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        return this;
    }
}
