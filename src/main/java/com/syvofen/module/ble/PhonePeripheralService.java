/*
 * Turns the phone into a BLE peripheral that advertises one GATT service and exchanges short
 * "#"-separated text messages with a central. onCreate builds the service around a single
 * read/write characteristic and prepares the advertising settings and payloads. It stores "3#"
 * followed by the saved mobile number as the characteristic value and posts PHONE_RUN.
 * onStartCommand opens the GATT server and starts advertising. Reads return the stored value,
 * while writes are decoded to text and turned into EventBle posts on the default EventBus.
 * onDestroy disconnects centrals, stops advertising, switches Bluetooth off and closes the server.
 */
package com.syvofen.module.ble;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import com.syvofen.bean.BleEventType;
import com.syvofen.bean.EventBle;
import com.syvofen.util2.Logger;
import com.syvofen.util2.PrefUtils;
import com.syvofen.util2.StringTimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PhonePeripheralService  extends Service {
    public static String className = PhonePeripheralService.class.getName();
    //=============BLE服务=================
    private static final UUID serviceUuid = UUID.fromString("ef529f84-1511-46ad-b528-de07255809b8");
    /**
     * A central finds the service through serviceUuid, which the advertisement carries, and then
     * reads or writes this characteristic inside it.
     */
    private static final UUID characteristicUuid = UUID.fromString("b38815e8-3d63-4810-aeba-95240f05aefb");
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Copied from characteristicService in onCreate; this is the service startGattServer adds to
     * the server.
     */
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic characteristic;
    private AdvertiseData advertiseData;

    private AdvertiseData    scanResponseData;
    private AdvertiseSettings advertiseSettings;

    private BluetoothGattService characteristicService;
    private BluetoothLeAdvertiser advertiser;
    //Currently connected devices
    private HashSet<BluetoothDevice> connectedDevices;
    /**
     * Opened by startGattServer on each start request. Every callback below sends its responses
     * through it.
     */
    private BluetoothGattServer gattServer;

    /**
     * Returns the Service UUID as a ParcelUuid
     */
    public ParcelUuid getServiceParcelUuid() {
        return new ParcelUuid(serviceUuid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first: the lines below copy characteristicService into gattService, and
        // updateCharacteristicValue writes into characteristic.
        buildGattService();

        connectedDevices = new HashSet<>();
        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        gattService = characteristicService;

        // Connectable advertising in low-latency mode at high power, so centrals can open a GATT
        // connection straight from the advertisement.
        advertiseSettings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(true)
                .build();

        // The advertisement carries the TX power level and the service UUID. The device name is
        // sent only in the scan response built next.
        advertiseData = new AdvertiseData.Builder()
                .setIncludeTxPowerLevel(true)
                .addServiceUuid(getServiceParcelUuid())
                .build();

        scanResponseData = new AdvertiseData.Builder()
                .setIncludeDeviceName(true)
                .build();

        //将手机号写入特征值
        updateCharacteristicValue("3#"+ PrefUtils.getString("mobile",""));
        Logger.e(className, "手机作为外围设备开启......");
        // Posted once setup is done; the server itself is opened later, in onStartCommand.
        EventBus.getDefault().post(new EventBle(BleEventType.PHONE_RUN));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(className, "onDestroy");
        // Runs while gattServer is still open, because cancelConnection goes through it; the
        // server is closed only at the end.
        disconnectDevices();

        if (advertiser != null){
            advertiser.stopAdvertising(advertiseCallback);
            advertiser = null;
        }

        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()){
            // Switches the device's Bluetooth adapter off if it is on, and drops the reference
            // afterwards.
            bluetoothAdapter.disable();
        }
        if (bluetoothAdapter != null){
            bluetoothAdapter = null;
        }

        if (gattServer != null){
            gattServer.clearServices();
            gattServer.close();

        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request opens the server and starts advertising again. The value returned is
        // Service's default restart mode.
        startGattServer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private void disconnectDevices() {
        Logger.d(className, "Disconnecting devices...");
        // The device list comes from BluetoothManager's GATT connections, not from
        // connectedDevices.
        for (BluetoothDevice device : bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)){
            Logger.d(className, "Devices: "+device.getAddress()+" "+device.getName());
            gattServer.cancelConnection(device);
        }
    }

    /**
     * 开启蓝牙
     */
    private void enableBluetooth() {
        // A null adapter means the device has no Bluetooth. Otherwise enable() only requests the
        // adapter on and returns without waiting for it.
        if (bluetoothAdapter == null) {
            Logger.e(className, "Bluetooth not supported");
        } else if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * 初始化Service 和 Characteristic
     */
    private void buildGattService() {
        // One characteristic with plain read and write properties and permissions; it holds the
        // whole message as bytes.
        characteristic = new BluetoothGattCharacteristic(
                characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE
        );

        characteristicService = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristicService.addCharacteristic(characteristic);
    }


    private void updateCharacteristicValue(String value) {
        // Blank strings are ignored. Other values are stored as getBytes() output in the platform
        // default charset.
        if(!StringTimeUtils.isBlank(value)){
            characteristic.setValue(value.getBytes());
        }
    }

    /**
     * 启动服务端广播.
     */
    private void startGattServer() {
        // If no server could be opened, Bluetooth is switched on and the method returns without
        // advertising. Nothing here retries, so the server starts only on a later start request.
        gattServer = bluetoothManager.openGattServer(this, gattServerCallback);

        if (gattServer == null) {
            enableBluetooth();
            return;
        }
        gattServer.addService(gattService);
        // Devices without multiple-advertisement support get NO_SURPORT posted and keep the GATT
        // server without advertising.
        if (!bluetoothAdapter.isMultipleAdvertisementSupported()) {
            EventBus.getDefault().post(new EventBle(BleEventType.NO_SURPORT));
            Logger.e(className, "LE Advertising is not available. Please pair with a device to be\n        discoverable.");
        } else {
            advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
            // Results arrive in advertiseCallback; onDestroy passes the same object to
            // stopAdvertising to stop this advertisement.
            advertiser.startAdvertising(advertiseSettings, advertiseData, scanResponseData, advertiseCallback);
        }
    }

    //广播回调
    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            Logger.e(className, "Not broadcasting: " + errorCode);
            // Only ALREADY_STARTED and unknown codes get an extra log line. The other listed
            // failures are logged once above and not retried.
            switch (errorCode){
                case ADVERTISE_FAILED_ALREADY_STARTED:
                    Logger.e(className, "App was already advertising");break;
                case ADVERTISE_FAILED_DATA_TOO_LARGE:
                case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                    break;
                case ADVERTISE_FAILED_INTERNAL_ERROR:
                    break;
                case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                    break;
                default:
                    Logger.e(className, "Unhandled error: " + errorCode);
            }
        }
    };

    private final BluetoothGattServerCallback gattServerCallback = new BluetoothGattServerCallback() {
        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
            Logger.d(className, "Device tried to read characteristic: " + characteristic.getUuid());
            Logger.d(className, "Value: " + Arrays.toString(characteristic.getValue()));
            // Only reads at offset 0 are served. A central that continues a long value with a
            // nonzero offset gets GATT_INVALID_OFFSET, so the whole value must fit in one
            // response.
            if (offset != 0) {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                return;
            }
            // Returns the characteristic's current bytes, the value set in onCreate; the write
            // handler below does not store written bytes.
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                    offset, characteristic.getValue());
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                                 BluetoothGattCharacteristic characteristic,
                                                 boolean preparedWrite,boolean responseNeeded,
                                                 int offset, byte[] value) {
            super.onCharacteristicWriteRequest(device, requestId,
                    characteristic, preparedWrite, responseNeeded, offset, value);

            Logger.e(className, "Characteristic Write request: " + Arrays.toString(value));
            // Success is acknowledged before the payload is parsed, so the central sees success
            // whatever the message contains.
            if (responseNeeded)
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);

            // bytesToText decodes the bytes as UTF-8: the bytes 0x35 0x23 followed by "phone" give
            // "5#phone".
            String text = bytesToText(value);

            // Messages use the form code#detail. "5#phone" posts DOOR_OK, and "6#reason" posts
            // NO_HPONE and logs the reason. Other codes containing "#" are ignored, and any text
            // without "#" posts STOP_PHONE.
            if(text.contains("#")){
                String[] result = text.split("#");

                if("5".equals(result[0]) && "phone".equals(result[1])){
                    EventBus.getDefault().post(new EventBle(BleEventType.DOOR_OK));
                }

                if("6".equals(result[0])){//开门没有权限
                    EventBus.getDefault().post(new EventBle(BleEventType.NO_HPONE));
                    Logger.e(className, "开门没权限：: "+result[1]);
                }
            }else{
                EventBus.getDefault().post(new EventBle(BleEventType.STOP_PHONE));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            super.onConnectionStateChange(device, status, newState);
            String err;

            if (status == BluetoothGatt.GATT_SUCCESS){
                if (newState == BluetoothGatt.STATE_CONNECTED){
                    // connectedDevices is bookkeeping only; the logged count comes from
                    // BluetoothManager.
                    connectedDevices.add(device);

                    logConnectedDevices();
                    Logger.w(className, "Connected to device: "+device.getAddress());
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED){
                    connectedDevices.remove(device);

                    logConnectedDevices();
                    Logger.w(className, "Disconnected from device");
                }
            }else {
                // A non-success status removes the device whatever newState reports.
                connectedDevices.remove(device);
                logConnectedDevices();
                err = "An error occurred when connecting to a device. Error Code: " + status;
                Logger.e(className, "Error when connecting: " + err);
            }
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId,
                                             BluetoothGattDescriptor descriptor,
                                             boolean preparedWrite, boolean responseNeeded,
                                             int offset,
                                             byte[] value) {
            Logger.w(className, "Descriptor Write Request " + descriptor.getUuid() + " " + Arrays.toString(value));
            super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
            if (responseNeeded) {
                // Acknowledges each descriptor write with success and a fixed payload; the written
                // descriptor value is not stored.
                gattServer.sendResponse(device, requestId,BluetoothGatt.GATT_SUCCESS,
                        0, "123456".getBytes());
            }
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            super.onNotificationSent(device, status);
            Logger.w(className, "Notification sent. Status: " + status);
        }

    };

    /**
     * 16进制 转字符串
     */
    public static String hexToString(String hexString) {
        // Two hex digits make one byte, so a trailing odd digit is dropped: "353" yields a single
        // byte.
        int len = hexString.length() / 2;
        byte[] bs = new byte[len];
        for (int i = 0; i < len; i++) {
            int start = i * 2;
            int end = start + 2;
            try {
                // A pair that is not valid hex is logged and left as byte 0, so the loop
                // continues.
                bs[i] = (byte) (Integer.parseInt(hexString.substring(start, end), 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // The bytes are read as UTF-8, so "3523" becomes "5#". If decoding throws, the
            // original hex string is returned.
            hexString = new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString;
    }

    private String bytesToText(byte[] value) {
        // Each byte becomes two uppercase hex digits (0x23 gives "23", -1 gives "FF"). hexToString
        // then turns them back, so the result is the bytes read as UTF-8.
        StringBuilder builder = new StringBuilder(value.length);
        if (value != null && value.length > 0) {
            for (byte byteChar : value) {
                builder.append(String.format("%02X", byteChar));
            }
        }
        return hexToString(builder.toString());
    }

    private void logConnectedDevices() {
        // This count can differ from connectedDevices, which the callbacks above maintain on their
        // own.
        String deviceAmount = "Devices Connected:"+bluetoothManager.getConnectedDevices(BluetoothProfile.GATT).size();

        Logger.e(className, ""+deviceAmount);
    }
}
