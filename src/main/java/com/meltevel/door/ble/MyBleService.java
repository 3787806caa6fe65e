/*
 * Runs Bluetooth LE scanning and one GATT connection as a started service. Each start command sets
 * phone or station mode from the "type" extra and restarts the scan; results queue in
 * scannedDevices and the main-thread handler drains them, connecting only in phone mode. After
 * connecting it discovers services, enables notifications and, when that descriptor write
 * completes, sends one 16-byte frame with the stored phone number. A disconnect reconnects to
 * connectedAddress; onDestroy stops the scan and closes the connection.
 */
package com.meltevel.door.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.syvofen.util2.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MyBleService extends Service {

    public static String logTag = MyBleService.class.getName();
    public static String phoneType = "phone";
    public static String stationType = "station";
    /**
     * Parsed at class load from the BleUuids strings; rx and notify use the same UUID.
     */
    private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID);
    private static final UUID rxUuid = UUID.fromString(BleUuids.NOTIFY_UUID);
    private static final UUID txUuid = UUID.fromString(BleUuids.WRITE_UUID);

    private byte startTag;
    private byte initCmd;
    /**
     * Stays empty until a phone-type start reads "mobile"; an empty number still sends a frame,
     * with payload length 0.
     */
    private String phoneNumber;
    private List<BluetoothDevice> scannedDevices;

    /**
     * Built with the no-argument constructor, so it uses the main looper the service is created
     * on; any message runs connectFoundDevice.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            connectFoundDevice();
        }
    };
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private String connectedAddress;
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic rxCharacteristic;
    private BluetoothGattCharacteristic txCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            addScannedDevice(device);
        }
    };
    private boolean scanFinished = false;
    /**
     * Starts true, so no scanned device is connected until a phone-type start clears it.
     */
    private boolean stationMode=true;

    public MyBleService() {
        startTag = 'T';
        initCmd = 'S';
        phoneNumber = "";
    }

    /**
     * Drains the queue from the front; a device is connected only if its address is non-null, its
     * name is exactly TbleAccess01 and stationMode is false. Example: [A, TbleAccess01, C] in
     * phone mode removes A, stops the scan, connects to the second device and clears C.
     */
    private void connectFoundDevice() {
        scanFinished = false;
        while (scannedDevices.size() > 0) {
            BluetoothDevice device = scannedDevices.get(0);
            String macAddress = device.getAddress();
            String blueTootName = "蓝牙名称：" + device.getName() + macAddress;
            if (macAddress != null && "TbleAccess01".equals(device.getName()) && !stationMode) {
                stopScan();
                connectDevice(macAddress);
                scannedDevices.clear();
                break;
            }
            scannedDevices.remove(device);
        }
        // Both exits leave the queue empty, so the next result posts a new drain.
        if (scannedDevices.size() == 0) scanFinished = true;
    }

    /**
     * Needs API 18, the BLE system feature and a non-null adapter; the scan starts only when the
     * adapter is already enabled.
     */
    private void initBluetoothAdapter() {
        if (android.os.Build.VERSION.SDK_INT >= 18 && this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager service = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            this.bluetoothAdapter = service.getAdapter();
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled()) bluetoothAdapter.isEnabled();
                else startScan();
            }
        }
    }

    /**
     * Enables local delivery, then writes ENABLE_NOTIFICATION_VALUE to the standard client
     * characteristic configuration descriptor. The frame is sent only from onDescriptorWrite, so
     * if either step fails nothing is sent.
     */
    private void enableNotifications(BluetoothGatt gatt) {
        if (gatt == null) return;
        notificationPending = false;
        boolean isSuccess = gatt.setCharacteristicNotification(this.notifyCharacteristic, true);
        if (isSuccess) {
            List descriptors = this.notifyCharacteristic.getDescriptors();
            if (descriptors != null && descriptors.size() > 0) {
                for (BluetoothGattDescriptor descriptor : (List<BluetoothGattDescriptor>) descriptors) {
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
     * Uppercase hex, two digits per byte, with negative bytes shown unsigned: {0x0A, -1} gives
     * "0AFF". The value must be non-null.
     */
    private String characteristicToHex(BluetoothGattCharacteristic character) {
        byte[] characterContent = character.getValue();
        StringBuilder sb = new StringBuilder(characterContent.length);
        if (characterContent != null && characterContent.length > 0) {
            for (byte b : characterContent) {
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();

    }

    /**
     * Returns the bytes read as UTF-8 text, not hex, via hexToUtf8: {0x41, 0x42} gives "AB". src
     * must be non-null.
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder result = new StringBuilder(src.length);
        if (src != null && src.length > 0) {
            for (byte aSrc : src) {
                result.append(String.format("%02X", aSrc));
            }
        }
        return MyBleService.hexToUtf8(result.toString());
    }

    /**
     * Posts before appending and only when the queue is empty or the last drain finished, so one
     * drain runs per batch.
     */
    private void addScannedDevice(BluetoothDevice deivce) {
        if (this.scanFinished || this.scannedDevices.size() == 0) this.uiHandler.obtainMessage().sendToTarget();
        this.scannedDevices.add(deivce);
    }

    private void startScan() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            bluetoothAdapter.startLeScan(leScanCallback);
        }
    }

    private void stopScan() {
        if (bluetoothAdapter != null) bluetoothAdapter.stopLeScan(leScanCallback);

    }

    /**
     * hex转换成utf8
     */
    public static String hexToUtf8(String hex) {
        String temp = hex;
        byte b[] = new byte[hex.length() / 2];
        int i, tmp;
        for (int j = 0; j < b.length; j++) {
            i = j * 2;
            try {
                tmp = Integer.parseInt(hex.substring(i, i + 2), 16);
                tmp = tmp & 0xff;
                b[j] = (byte) tmp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            temp = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Returns without writing when data, the connection or txCharacteristic is null, as happens
     * before onServicesDiscovered has run.
     */
    private void writeBytes(byte[] data) {
        if (data == null || bluetoothGatt == null || txCharacteristic == null) return;
        String value = bytesToHexString(data);
        txCharacteristic.setValue(data);
        bluetoothGatt.writeCharacteristic(txCharacteristic);
    }

    /**
     * Frame layout: index 0 frameHead, 1 frameFlag, 2 command code, 3 payload length, 4 onward the
     * payload, and 15 the XOR of those bytes; with initCmd 0x53 and an empty number, 0x7F ^ 0x20 ^
     * 0x53 ^ 0x00 = 0x0C. frameBuffer is shared, so bytes between the payload and index 15 keep
     * earlier contents and stay outside the checksum.
     */
    private void sendCommand(String number, byte cmdcode5) {
        int length = 16;
        frameBuffer[0] = frameHead;
        frameBuffer[1] = frameFlag;
        frameBuffer[2] = cmdcode5;
        // Only 11 payload bytes fit before the checksum at index 15. A longer number keeps its
        // last 11 bytes, so a country prefix is dropped.
        byte[] bytes = number.getBytes();
        int payloadLength = Math.min(bytes.length, length - 5);
        // Example: a 13-byte number gives payloadLength 11 and skip 2, so bytes 2 to 12 are copied
        // to indices 4 to 14.
        int skip = bytes.length - payloadLength;
        frameBuffer[3] = (byte) payloadLength;
        byte checkSum = (byte) (frameHead ^ frameFlag ^ cmdcode5);
        checkSum ^= (byte) payloadLength;

        for (int i = 0; i < payloadLength; i++) {
            frameBuffer[i + 4] = bytes[skip + i];
            checkSum ^= bytes[skip + i];
        }
        frameBuffer[(length - 1)] = checkSum;
        writeBytes(frameBuffer);
    }

    /**
     * -45 is 0xD3 as an unsigned byte; it is compared with byte 2 of every notification.
     */
    private byte expectedCode = -45;
    private boolean notificationPending = true;
    private byte frameHead = (byte) 127;
    private byte frameFlag = (byte) 32;
    byte[] frameBuffer = new byte[16];

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String str = MyBleService.this.bytesToHexString(characteristic.getValue());
            byte[] responseData = characteristic.getValue();
            boolean responseState = true;
            // Success needs at least 5 bytes, byte 2 equal to expectedCode and byte 4 equal to
            // zero.
            if (responseData == null || responseData.length < 5 || MyBleService.this.expectedCode != responseData[2] || MyBleService.this.toUnsigned(responseData[4]) != 0)
                responseState = false;
            if (responseState) {
                // response carries the expected command code and a zero status byte
            }
        }

        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
            // nothing to do on reads
        }


        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {

            if (status == 0) {
                String content = characteristicToHex(characteristic);
            }
            // with an empty address the reconnect in onConnectionStateChange fails
            connectedAddress = "";
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int
                status, int newState) {
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                MyBleService.this.bluetoothGatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // The old handle is closed before connectGatt replaces bluetoothGatt;
                // getRemoteDevice throws on an invalid MAC, and exceptions are only printed,
                // leaving bluetoothGatt unchanged.
                try {
                    gatt.close();
                    BluetoothDevice remoteDevice = MyBleService.this.bluetoothAdapter.getRemoteDevice(connectedAddress);
                    MyBleService.this.bluetoothGatt = remoteDevice.connectGatt(
                            MyBleService.this, false, gattCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Runs after the descriptor write from enableNotifications, whatever its status; this
            // is the only sendCommand call.
            sendCommand(phoneNumber, initCmd);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int
                status) {
            // The device must offer serviceUuid; rxCharacteristic and notifyCharacteristic both
            // get the rxUuid characteristic, and txCharacteristic is what writeBytes needs.
            if (status == 0) {
                MyBleService.this.gattService = MyBleService.this.bluetoothGatt.getService(serviceUuid);
                MyBleService.this.rxCharacteristic = MyBleService.this.gattService.getCharacteristic(rxUuid);
                MyBleService.this.txCharacteristic = MyBleService.this.gattService.getCharacteristic(txUuid);
                MyBleService.this.notifyCharacteristic = MyBleService.this.gattService.getCharacteristic(rxUuid);
                MyBleService.this.enableNotifications(gatt);
            }
        }

    };

    /**
     * Reuses the handle with connect() for the same address; otherwise it opens a new one with
     * autoConnect false and records the address. true only means a request was issued; a null
     * adapter or address gives false.
     */
    public boolean connectDevice(String address) {
        if (bluetoothAdapter != null && address != null) {
            if (connectedAddress != null && address.equals(connectedAddress) && bluetoothGatt != null) {
                if (bluetoothGatt.connect()) {
                    return true;
                }
                return false;
            }
            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
            if (remoteDevice == null) return false;
            bluetoothGatt = remoteDevice.connectGatt(this, false, gattCallback);
            connectedAddress = address;
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scannedDevices = new ArrayList<BluetoothDevice>();
        this.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        closeGatt();

    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing or unknown "type" keeps the current mode and number; a phone start reads
        // "mobile" from PrefUtils with "" as the default.
        if (intent != null && intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            if (phoneType.equals(type)) {
                stationMode=false;
                phoneNumber = PrefUtils.getString("mobile", "");
            } else if (stationType.equals(type)) {
                stationMode=true;
            }
        }
        initBluetoothAdapter();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void initialize() {
    }

    /**
     * Dropping the handle makes a later connectDevice open a fresh connection, even for the same
     * address.
     */
    private void closeGatt() {
        notificationPending = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    public int toUnsigned(byte value) {
        return value & 255;
    }
}
