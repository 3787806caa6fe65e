/*
 * Acts as a Bluetooth LE central that holds one GATT connection at a time, plus the service and
 * the write and notify characteristics found on it. connect saves the address and listener, may
 * start a connect timer, and opens the connection. The connected state triggers service discovery,
 * and discovery looks up the service and characteristics and turns on notifications. The finished
 * descriptor write then calls onNotificationReady, after which callers may write, and each
 * notification goes to onDataChanged. An unexpected disconnect reconnects to the saved address
 * unless closeGatt has set closed. Scanning runs separately and passes devices whose names match
 * to a single DeviceFoundListener.
 */
package com.syvofen.module.ble.k;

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

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 连接蓝牙设备，作为主机
 */
public class StairsBluetooth {
    /**
     * Created lazily by getInstance; the constructor needs the application context and a Bluetooth
     * adapter.
     */
    public static StairsBluetooth instance;

    // ble
    private BluetoothAdapter adapter;
    /**
     * The current connection; connect and the auto-reconnect replace it, and closeGatt sets it to
     * null.
     */
    private BluetoothGatt gatt;

    /**
     * Set only when discovery succeeds, so values from an earlier connection stay if a later
     * discovery fails.
     */
    private BluetoothGattService service;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Created once and reused, so stopScan stops the same callback that startScan registered.
     */
    private LeScanCallback scanCallback;
    private BluetoothLeScanner scanner;

    /**
     * Replaced by each connect call and used by every GATT callback and the connect timer.
     */
    BrakeController.BrakeGattListener gattListener;
    private DeviceFoundListener deviceListener;
    private ConnectTimer connectTimer;

    private String logTag = "StairsBluetooth";

    /**
     * -1 means no connect timer; a positive value set through setConnectTimeout stays in force for
     * later connects too.
     */
    private long timeout = -1;
    /**
     * Set false by connect and true on the connected state; the connect timer reads it to decide
     * whether to report a timeout.
     */
    private boolean connected = false;
    /**
     * Set true by closeGatt and false by connect; after a disconnect it decides whether to
     * reconnect.
     */
    private boolean closed = false;
    /**
     * Saved for the auto-reconnect; disconnectAll clears it.
     */
    private String address = "";

    private static final UUID SERVICE_UUID = UUID.fromString(BleUuids.serviceUuid);
    private static final UUID WRITE_CHAR_UUID = UUID.fromString(BleUuids.writeUuid);
    private static final UUID NOTIFY_CHAR_UUID = UUID.fromString(BleUuids.notifyUuid);

    // 停止扫描
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopLeScan() {
        // Both are null until the first startScan, so stopping before any scan does nothing.
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * GATT回调
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            String str = "onConnectionStateChange [ Address: "
                    + gatt.getDevice().getAddress()
                    + ", State (0 断开 1 正在连接 2 连接成功): "
                    + newState
                    + " ]";
            // Waits 200 ms on the callback thread before discovering services; an interrupt only
            // prints the trace, and discovery still runs.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                connected = true;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // 设备断开
                if (gattListener != null) {
                    // The listener hears of the disconnect before either connection object is
                    // closed.
                    gattListener.onDisconnected();
                }
                gatt.disconnect();
                gatt.close();

                if (StairsBluetooth.this.gatt != null) {
                    StairsBluetooth.this.gatt.disconnect();
                    StairsBluetooth.this.gatt.close();
                }
                // 未主动关闭时自动重连
                if (!closed) {
                    BluetoothDevice device = adapter.getRemoteDevice(address);
                    StairsBluetooth.this.gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
                }
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            String str = "onServicesDiscovered [ Address: "
                    + gatt.getDevice().getAddress()
                    + ", State (0 成功): "
                    + status + " ]";
            // A failed discovery does nothing, so the listener never gets onNotificationReady for
            // this connection.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service = gatt.getService(SERVICE_UUID);

                String str1 = " --->> onServicesDiscovered mBluetoothGattService --------" + service + "mBluetoothGatt ---" + gatt + " status ----> " + status;
                if (service == null) {
                    str1 = " --->> onServicesDiscovered size ------ > " + gatt.getServices().size();
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        str1 += " --->> onServicesDiscovered 开门服务UUID ------ > " + gatt.getServices().get(i).getUuid();
                    }
                }

                // If the service is missing, only the lookup strings are built; notifications stay
                // off and no listener method is called.
                if (service != null) {
                    writeCharacteristic = service.getCharacteristic(WRITE_CHAR_UUID);
                    notifyCharacteristic = service.getCharacteristic(NOTIFY_CHAR_UUID);
                    enableNotifications(gatt);
                    Logger.log(logTag + " --->> 发现服务成功，准备打开通知 --------------->  ");
                }


            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.log(logTag + " --->> 数据写入成功 --------------->  ");
            } else {
                Logger.log(logTag + " --->> 数据写入失败 --------------->  ");
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Fires whatever the write status was, passing along the write characteristic found at
            // discovery.
            if (gattListener != null) {
                gattListener.onNotificationReady(gatt, writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Logger.log(logTag + " --->> onCharacteristicChanged---------------------------------------");
            if (gattListener != null) {
                // The write characteristic is passed along so the listener can reply at once.
                gattListener.onDataChanged(gatt, characteristic, writeCharacteristic);
            }
        }
    };


    public StairsBluetooth() {
        Logger.log(logTag + " --->> StairsBluetooth  构造方法 ----------------->  ");
        enableBluetooth();
    }

    public static StairsBluetooth getInstance() {
        if (instance == null) {
            synchronized (StairsBluetooth.class) {
                if (instance == null) {
                    instance = new StairsBluetooth();
                }
            }
        }
        return instance;
    }

    /**
     * 打开蓝牙
     */
    private void enableBluetooth() {
        // If the adapter is off, adapter.enable() only asks for it to be turned on and is not
        // awaited, so an immediate scan or connect may still fail.
        BluetoothManager manager = (BluetoothManager) Utils.getApp().getSystemService(
                Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        boolean isOpen = adapter.isEnabled();
        if (!isOpen) {
            Logger.log(logTag + " 蓝牙 isOpen" + "--" + "打开蓝牙 ");
            adapter.enable();
        } else {
            Logger.log(logTag + " 蓝牙" + "已经开启 ");
        }
    }

    /**
     * 打开通知
     */
    private void enableNotifications(BluetoothGatt gatt) {
        // Nothing happens on a null connection, and notifications stay off.
        if (gatt == null) {
            return;
        }

        boolean setCharacteristicNotification = gatt.setCharacteristicNotification(notifyCharacteristic, true);

        // The descriptor is looked up only if local notification registration succeeded; with no
        // matching descriptor nothing is written, so onNotificationReady never fires.
        if (setCharacteristicNotification) {
            String str = " --->> setCharacteristicNotification: " + setCharacteristicNotification;
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                str = " --->> descriptorList: " + descriptorList.size();
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    str = " --->> descriptor: " + descriptor.getUuid();
                    // Writes the notification-enable value to the client configuration descriptor
                    // only, since only one write may be pending at a time on Android.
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
     * 开始扫描
     *
     * @param listener 扫描监听
     */
    public void startScan(DeviceFoundListener listener) {
        // Each call replaces the listener and fetches the scanner again; the null filter list
        // means every device is reported, and names are filtered in LeScanCallback.
        this.deviceListener = listener;
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        scanner = adapter.getBluetoothLeScanner();
        if (scanCallback == null) {
            scanCallback = new StairsBluetooth.LeScanCallback();
        }

        try {
            // A failure to start is only logged, so the caller is not told that no results will
            // come.
            scanner.startScan(null, scanSettings, scanCallback);
        }catch (Exception e){
            Logger.log(logTag + " ---开启扫描异常--  " + e);
        }
        Logger.log(logTag + " 开启扫描 -------------------------------> ");

    }

    /**
     * 设置超时时间
     *
     * @param timeOut 超时时间(millis)
     */
    public StairsBluetooth setConnectTimeout(long timeOut) {
        // Returns this so that the call can be chained with connect, which reads the value.
        this.timeout = timeOut;
        return this;
    }

    /**
     * Safe to call repeatedly, because the field is set to null after cancelling.
     */
    public void cancelConnectTimer() {
        if(connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * 停止扫描蓝牙
     */
    public void stopScan() {
        // stopLeScan throws IllegalStateException when the adapter is off; here that exception is
        // logged and swallowed.
        try {
            stopLeScan();
        } catch (IllegalStateException e) {
            Logger.log(logTag + " stopScan：" + e.getMessage());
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
            Logger.log(logTag + " ----ladder 蓝牙设备名称--result=" + result.toString() + ",蓝牙: [ name: "
                    + result.getDevice().getName() + ", address: " + result.getDevice().getAddress());
            // The name must contain one of the two substrings, so "DELY-12" passes and "TBLE-01"
            // does not; a missing scan record is sent as an empty array.
            if (deviceListener != null && result.getDevice().getName() != null
                    && (result.getDevice().getName().contains("TBLE-03") || result.getDevice().getName().contains("DELY-"))) {
                Logger.log(logTag + " -通过---蓝牙设备名称--result=" + result.toString());
                deviceListener.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0]);
            }
        }
    }

    /**
     * Clears the address, asks the stack to refresh the device cache, cancels the connect timer
     * and closes the connection with closed set, so no auto-reconnect follows.
     */
    public synchronized void disconnectAll() {
        address = "";
        if (gatt != null) {
            refreshDeviceCache(gatt);
        }
        cancelConnectTimer();
        closeGatt();
    }

    /**
     * Closes any earlier connection before opening a new one; the timer starts before the address
     * is checked, so a blank address still ends in onConnectTimeout when the timer runs out.
     */
    public StairsBluetooth connect(String address, BrakeController.BrakeGattListener _gattListener) {
        this.gattListener = _gattListener;
        Logger.log(logTag + " --->> 正在连接梯控门禁设备 ----------------  " + address);
        connected = false;
        closed = false;

        this.address = address;

        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }

        // 每次重新连接，都执行一次倒计时
        if (timeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new StairsBluetooth.ConnectTimer(timeout, 1000,1);
            connectTimer.start();
        }

        // A blank address returns without connecting; connected stays false, so a running timer
        // later reports a timeout.
        if (StringTimeUtils.isBlank(address) || null == address) {
            Logger.log(logTag + "  --->> BluetoothAdapter not initialized or unspecified address. ");
            return this;
        }

        if (adapter == null) {
            enableBluetooth();
        }

        // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
        // Bluetooth address; the exception is not caught here.
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            Logger.log(logTag + "  --->> Device not found.  Unable to connect. ");
            return this;
        }

        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        Logger.log(logTag + "  --->> Trying to create a new connection. ");
        return this;
    }

    /**
     * 关闭GATT连接
     */
    public synchronized void closeGatt() {
        // closed is set before the disconnect, so the disconnect callback sees it and does not
        // reconnect.
        closed = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    /*
      删除设备缓存
       */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Calls the non-public refresh method of BluetoothGatt through reflection; any failure,
        // including a missing method, is logged and gives false.
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null) {
                boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt)).booleanValue();
                Logger.log(logTag + " --->> refreshDeviceCache, is success:  " + bool);
                return bool;
            }
        } catch (Exception localException) {
            Logger.log(logTag + " --->> exception occur while refreshing device: " + localException.getMessage());
            localException.printStackTrace();
        }
        return false;
    }


    /**
     * Only type 1 (the connect timeout) has behaviour; ticks do nothing, and the check happens
     * once, when the full time has passed.
     */
    class ConnectTimer extends CountDownTimer
    {  private int type;
        public ConnectTimer(long millisInFuture, long countDownInterval,int type)
        {
            super(millisInFuture, countDownInterval);
            this.type=type;
        }
        /**
         * 计时器结束时自动调用
         */
        @Override
        public void onFinish()
        {
            Logger.log(logTag + "  --->> 连接定时器触发 onFinish ---------->  ");
            if(type==1) {

                // For example, with a 5000 ms timeout and no connected state within 5 s, the timer
                // cancels itself, calls onConnectTimeout and then disconnectAll, which stops any
                // reconnect.
                if (!connected) {//如果定时器到时，连接没有连接上
                    cancelConnectTimer();
                    if (gattListener != null) {
                        gattListener.onConnectTimeout();
                    }
                    disconnectAll();
                }else{
                    cancelConnectTimer();
                    Logger.log(logTag + "--->> stopConnetTimer ---------------------->");
                }
                Logger.log(logTag + " --->> 连接超时 -------------------> ");
            }

        }

        /**
         * 计时器运行时自动调用
         */
        @Override
        public void onTick(long millisUntilFinished)
        {
        }
    }

    /**
     * 设备搜索
     */
    public interface DeviceFoundListener {
        /**
         * 监听搜索到的设备
         *
         * @param device     下位机信息
         * @param rssi       蓝牙信号强度
         * @param scanRecord 传输记录
         */
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
    }

}
