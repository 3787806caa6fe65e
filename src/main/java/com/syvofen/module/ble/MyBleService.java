/*
 * Runs a start-only BLE service that scans for a door-access device, connects over GATT, sends a
 * phone-number command frame and reports the result as EventBus events. onStartCommand sets the
 * mode and the flags, then initBluetooth starts an LE scan. Each scan hit goes into scanResults,
 * and a Handler message drives connectMatchedDevice, which in phone mode connects to the first
 * device with the expected name. The GATT callbacks then run in a fixed order: connect, discover
 * services, enable notifications, write the descriptor, send the command, and handle the reply
 * notification. A 5-second ConnectTimeoutTimer posts the final NO_DEVICE or NO_LINK event, chosen
 * from the deviceFound and doorOpened flags.
 */
package com.syvofen.module.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.syvofen.bean.BleEventType;
import com.syvofen.bean.EventBle;
import com.syvofen.util2.Logger;
import com.syvofen.util2.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * ble业务类
 * 1.起服务，初始化蓝牙
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class MyBleService extends Service {

    public static String TAG = MyBleService.class.getName();
    public static String TYPE_PHONE = "phone";
    public static String TYPE_STATION = "station";

    // BLE 服务端uuid
    private final static UUID SERVER_DATA_SERVICE =
            java.util.UUID.fromString(BleUuids.serviceUuid);
    //BLE 读取消息uuid
    private final static UUID SERVER_DATA_NOTIFY =
            java.util.UUID.fromString(BleUuids.notifyUuid);
    //BLE 写入消息uuid
    private final static UUID SERVER_DATA_WRITE =
            java.util.UUID.fromString(BleUuids.writeUuid);

    private BluetoothAdapter bluetoothAdapter;                  //蓝牙适配器
    private BluetoothGatt bluetoothGatt;                        //蓝牙Gatt
    private List<BluetoothDevice> scanResults;                 //扫描到的设备结果
    private String connectAddr;                                //蓝牙门禁设备地址
    /**
     * Created once in onCreate and started on every start request; the reply handler also calls
     * its onFinish directly to end an attempt early.
     */
    private ConnectTimeoutTimer connectTimer;                  //蓝牙连接超时计时器

    private BluetoothGattService gattservice;                       //服务
    private BluetoothGattCharacteristic notifyCharacteristic;       //通知
    private BluetoothGattCharacteristic writeCharacteristic;        //写入
    private BluetoothGattCharacteristic readCharacteristic;         //读取消息

    private boolean firstNotify = true;

    private byte spareCmd = 0x54;            //未使用的控制字
    private byte header = 0x7F;              //帧头
    private byte version = 0x20;             //版本号
    private byte cmd = 0x53;                 //控制
    /**
     * Shared 16-byte frame that sendCommand fills in place: indices 0 to 3 hold the header,
     * version, command and data length, the data starts at index 4, and index 15 holds the XOR
     * checksum.
     */
    byte[] sendByte = new byte[16];          //发送数据帧，共16字节

    /**
     * Filled from the stored mobile preference in phone mode and sent as the frame data once the
     * notification descriptor write completes.
     */
    private String phone = "";          //手机号

    /**
     * deviceFound and doorOpened are reset on every start request, and
     * ConnectTimeoutTimer.onFinish reads them to choose which final event, if any, to post.
     */
    private boolean deviceFound = false;    //是否搜索到设备
    private boolean doorOpened = false;     //是否开门
    /**
     * Compared with byte 2 of each notification; only frames carrying this value are handled as
     * the door reply.
     */
    private byte expectedKey = (byte) 0xD3; //应答指令码

    /**
     * Defaults to station mode. connectMatchedDevice connects only when this is false, so station
     * scans discard every result and deviceFound stays false.
     */
    private boolean isStationBle = true;        //是否基站扫描
    /**
     * Becomes true once connectMatchedDevice has emptied scanResults, so the next scan hit in
     * addScanResult queues another pass.
     */
    private boolean scanFinished = false;        //扫描结果已处理完毕


    /**
     * The Handler is bound to the looper of the main thread, where the service is created, so
     * connectMatchedDevice runs there and not on the scan callback thread; every message, whatever
     * its content, triggers one pass.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            connectMatchedDevice();
        }
    };

    /**
     * This legacy LE scan callback only records the device and leaves the matching to the handler
     * pass.
     */
    private BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Logger.log(TAG, "BluetoothDevice:" + device.getAddress());
            addScanResult(device);
        }
    };


    /**
     * 蓝牙连接活动回调处理
     * 1.蓝牙连接状态改变 、 2. 蓝牙服务探测结束 、3. 蓝牙特征读取 、 4. 蓝牙特征写入
     * 5. 蓝牙特征通知改变 、 6. 蓝牙特征描述写入
     */
    private final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Logger.log(TAG, "onConnectionStateChange ");
            // Services must be discovered before onServicesDiscovered can look up the
            // characteristics.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Logger.log(TAG, "STATE_CONNECTED ");
                bluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Logger.log(TAG, "STATE_DISCONNECTED ");
                // 断开后重新连接
                try {
                    // The old client is closed and a new one is opened to connectAddr. If that
                    // address is empty or invalid, getRemoteDevice throws, the exception is only
                    // printed, and no reconnection is made.
                    gatt.close();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(connectAddr);
                    bluetoothGatt = device.connectGatt(MyBleService.this, false, bluetoothGattCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 探测到的服务
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Logger.log(TAG, "onServicesDiscovered ");
            if (status == BluetoothGatt.GATT_SUCCESS) {

                // The service and characteristics are found by fixed UUIDs; the read and notify
                // fields resolve to the same characteristic.
                gattservice = bluetoothGatt.getService(SERVER_DATA_SERVICE);
                readCharacteristic = gattservice.getCharacteristic(SERVER_DATA_NOTIFY);           //读取
                writeCharacteristic = gattservice.getCharacteristic(SERVER_DATA_WRITE);           //写入
                notifyCharacteristic = gattservice.getCharacteristic(SERVER_DATA_NOTIFY);         //通知
                // Enabling notifications starts the descriptor write, and the command is sent when
                // that write completes.
                enableNotifications(gatt);
            } else {
                Logger.log(TAG, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Logger.log(TAG, "onCharacteristicRead:" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.log(TAG, "onCharacteristicRead() - status: " + status + "  - UUID: " + characteristic.getUuid() +
                        "\ncontent：" + characteristic.getValue());
            }

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Logger.log(TAG, "onCharacteristicWrite() - status: " + status + "  - UUID: " + characteristic.getUuid());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.log(TAG, "call back ok: " + status + "  - UUID: " + characteristic.getUuid() + "\n内容：" + characteristicToHex(characteristic));
            } else {
                Logger.log(TAG, "call back fail: " + status + "  - UUID: " + characteristic.getUuid());
            }
            // The address is cleared after every write, whether it succeeded or not, so a later
            // connect() to the same address no longer takes the path that reuses the existing
            // client.
            connectAddr = "";
            Logger.log(TAG, "isFirstNf:" + firstNotify);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            // The value is decoded as UTF-8 text for the log only; the checks below work on the
            // raw bytes.
            String curTime = bytesToText(characteristic.getValue());
            Logger.log(TAG, "onCharacteristicChanged() -    - UUID: " + characteristic.getUuid() + "\ncontent：" + curTime);

            byte data[] = characteristic.getValue();
            // Frames of at least 5 bytes are inspected. A null or shorter value counts as a failed
            // reply and ends the attempt with STOP_PHONE.
            if ((data != null) && (data.length >= 5)) {
                // A frame with any other code in byte 2 is ignored, and the countdown keeps
                // running.
                if (expectedKey == data[2]) {

                    // Byte 4, read as 0 to 255, is the permission flag: 0x00 posts NO_HPONE and
                    // any other value, such as 0x01, posts DOOR_OK.
                    int haspri = toUnsigned(data[4]);            //开门权限，0表示无权限
                    if (haspri == 0) {
                        EventBus.getDefault().post(new EventBle(BleEventType.NO_HPONE));
                        Logger.log(TAG, "开门没权限：: ");
                    } else {
                        //开门成功
                        EventBus.getDefault().post(new EventBle(BleEventType.DOOR_OK));
                    }
                    // doorOpened is set before onFinish is called, so that call never posts
                    // NO_LINK and posts NO_DEVICE only if deviceFound is false; cancel then stops
                    // the countdown from finishing a second time.
                    doorOpened = true;
                    connectTimer.onFinish();    //计时完成
                    connectTimer.cancel();
                }
            } else {
                //返回数据异常
                EventBus.getDefault().post(new EventBle(BleEventType.STOP_PHONE));
                doorOpened = true;
                connectTimer.onFinish();    //计时完成
                connectTimer.cancel();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // This runs only after the notification descriptor write completes, whatever its
            // status, so notifications are on before the command is written.
            sendCommand(phone, cmd);               //手机开门操作
        }

    };

    /**
     * 关闭连接
     */
    private void closeGatt() {
        Logger.log(TAG, "closeGATT .......");
        firstNotify = true;
        if (bluetoothGatt != null) {
            // Disconnect and then close release the client, and setting the field to null makes
            // the next connect() open a new connection.
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * 连接匹配的设备
     */
    private void connectMatchedDevice() {
        scanFinished = false;
        // Drains scanResults from the front. Non-matching devices are removed one by one; the
        // first match stops the scan, starts the connection and clears the list.
        while (scanResults.size() > 0) {
            BluetoothDevice device = scanResults.get(0);
            String add = device.getAddress();
            Logger.log(TAG, "蓝牙名称：" + device.getName() + add);
            // A match needs a non-null address, the exact advertised name and phone mode.
            if (add != null && "TbleAccess01".equals(device.getName()) && !isStationBle) {
                Logger.log(TAG, "蓝牙门禁名称：" + device.getName() + "\n蓝牙门禁地址：" + add);
                deviceFound = true; //搜索到匹配设备
                stopScan();
                connect(add);
                scanResults.clear();
                break;

            } else {
                scanResults.remove(device);
            }
        }
        // This is true after any pass that emptied the list, whether by a match or by discarding
        // every entry.
        if (scanResults.size() == 0) {
            scanFinished = true;
        }
    }

    /**
     * 初始化蓝牙
     */
    private void initBluetooth() {
        // Below API 18 the LE scan API is missing, so nothing starts.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // 不支持BLE
            return;
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            return;
        }
        // With the adapter off the method returns without scanning, so no device is found and the
        // timer ends with NO_DEVICE.
        if (!bluetoothAdapter.isEnabled()) {
            if (!bluetoothAdapter.isEnabled()) {
                // 蓝牙未打开
                return;
            }
        } else {
            //开始扫描设备
            startScan();
        }
    }


    /**
     * 首次连接或重连后，更新数据
     */
    private void updateData() {
        Logger.log(TAG, "update data! ");
    }

    /**
     * 开启设置描述（BluetoothGattDescriptor）
     *
     * @param gatt
     */
    private void enableNotifications(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        firstNotify = false;
        // Enable notifications for this characteristic locally  设置setCharacteristicNotification
        boolean reState = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (reState) {
            Logger.log(TAG, "setCharacteristicNotification: " + reState);
            // Write on the config descriptor to be notified when the value changes
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if ((descriptorList != null) && (descriptorList.size() > 0)) {
                Logger.log(TAG, "descriptorList: " + descriptorList.size());

                // 遍历所有的Descriptors
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    // 0x2902 is the standard Client Characteristic Configuration descriptor. If it
                    // is absent nothing is written, so neither onDescriptorWrite nor the command
                    // follows.
                    if (!UUID.fromString("00002902-0000-1000-8000-00805f9b34fb").equals(descriptor.getUuid()))
                        continue;
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // 写descriptor
                    gatt.writeDescriptor(descriptor);
                    break;
                }
            }
        }
    }

    /**
     * 二进制转16进制字符串
     */
    private String characteristicToHex(BluetoothGattCharacteristic characteristic) {
        // On record the length of the received data
        byte[] data = characteristic.getValue();
        // Create a new StringBuilder with receive byte array length
        final StringBuilder stringBuilder = new StringBuilder(data.length);
        // Traversal output
        if ((data != null) && (data.length > 0)) {
            // Each byte becomes two uppercase hex digits, e.g. {0x7F, 0x20} gives 7F20.
            for(byte byteChar : data)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        return stringBuilder.toString();
    }

    /**
     * 二进制转utf8 字符串
     */
    private String bytesToText(byte[] bytes) {
        final StringBuilder stringBuilder = new StringBuilder(bytes.length);
        if ((bytes != null) && (bytes.length > 0)) {
            for(byte byteChar : bytes)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        // The bytes go to hex and back, so the net result is the bytes decoded as UTF-8; e.g.
        // {0x31, 0x32} gives 3132 and then the text 12.
        return hexToUtf8(stringBuilder.toString());
    }

    /**
     * 添加扫描设备
     *
     * @param device
     */
    private void addScanResult(BluetoothDevice device) {
        // A message is queued only when the list is empty or a pass has finished, so hits that
        // arrive together share one pass. Nothing checks for duplicates, so each repeated report
        // of a device adds another entry.
        if (scanFinished || scanResults.size() == 0) {
            messageHandler.obtainMessage().sendToTarget();//通知主线程 连接设备
        }
        scanResults.add(device);

    }

    /**
     * 开始扫描
     */
    private void startScan() {
        if (bluetoothAdapter != null) {
            Logger.log(TAG, "startScan-----------------");
            // Stopping first means a repeated start request restarts the scan on this callback
            // instead of adding another scan.
            bluetoothAdapter.stopLeScan(callback);
            bluetoothAdapter.startLeScan(callback);


        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        if (bluetoothAdapter != null) {
            Logger.log(TAG, "stopScan-----------------");
            bluetoothAdapter.stopLeScan(callback);
        }
    }


    /**
     * 连接超时计时器
     */
    class ConnectTimeoutTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public ConnectTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Runs when the 5-second countdown ends and when the reply handler calls it directly. With
         * no device found it posts NO_DEVICE; with a device but no reply it posts NO_LINK; after a
         * reply in phone mode it posts nothing.
         */
        @Override
        public void onFinish() {
            Logger.log(TAG, "计时完毕时触发:");
            if (!deviceFound) {
                //未搜索到设备
                EventBus.getDefault().post(new EventBle(BleEventType.NO_DEVICE));
            }
            if (!doorOpened && deviceFound) {
                //搜到设备，但未开门
                EventBus.getDefault().post(new EventBle(BleEventType.NO_LINK));
            }
        }
    }

    /**
     * 16进制字符串转utf8 字符串
     */
    public static String hexToUtf8(String hexString) {

        // Each pair of characters becomes one byte, so a trailing odd character is dropped; e.g.
        // 7F20 gives {0x7F, 0x20}.
        byte b[] = new byte[hexString.length() / 2];
        for (int i = 0; i < b.length; i++) {
            try {
                // A pair that is not valid hex leaves that byte at 0, and the exception is only
                // printed.
                b[i] = (byte) (0xff & Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        try {
            // Invalid UTF-8 sequences become replacement characters instead of throwing.
            hexString = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString;
    }


    /**
     * 向设备写二进制数据
     */
    private void writeFrame(byte[] byteData) {
        Logger.log(TAG, "writeByte:+++++++++++");
        // Without a client or a discovered write characteristic, the frame is dropped without
        // notice.
        if (byteData == null || bluetoothGatt == null ) {
            return;
        }else if(writeCharacteristic == null) {
            return;
        }

        Logger.log(TAG, "writeByte:" + bytesToText(byteData));

        //设置要发送的数据
        writeCharacteristic.setValue(byteData);

        //发送数据
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * 发送指令：帧头、版本号、控制字、数据长度、数据，末字节为异或校验
     */
    private void sendCommand(String data,byte cmd) {

        Logger.log(TAG, "writeByte:+++++++++++cmd" + cmd);

        sendByte[0] = header;
        sendByte[1] = version;
        sendByte[2] = cmd;

        // getBytes uses the platform default charset, UTF-8 on Android, so an ASCII phone number
        // gives one byte per digit.
        byte[] b_data = data.getBytes();
        sendByte[3] = (byte) b_data.length;
        byte kcode = 0x00;
        // The checksum starts as the XOR of the four header bytes. With header 0x7F, version 0x20,
        // command 0x53 and length 11, it is 0x7F^0x20=0x5F, ^0x53=0x0C, ^0x0B=0x07, and each data
        // byte is then folded in.
        kcode ^= sendByte[0];
        kcode ^= sendByte[1];
        kcode ^= sendByte[2];
        kcode ^= sendByte[3];

        // An 11-byte value fills indices 4 to 14 exactly. With 12 bytes the last one lands on
        // index 15 and the checksum overwrites it; 13 or more throw
        // ArrayIndexOutOfBoundsException. Shorter data leaves older bytes of the shared buffer in
        // place, and the checksum does not cover them.
        for (int jj = 0; jj < b_data.length; jj++) {
            sendByte[jj + 4] = (byte) (0xFF & b_data[jj]);
            kcode ^= sendByte[jj + 4];
        }
        sendByte[15] = kcode;

        writeFrame(sendByte);
    }

    /**
     * 连接到设置的蓝牙设备
     *
     * @param address
     * @return
     */
    public boolean connect(final String address) {
        if (bluetoothAdapter == null || address == null) {
            Logger.log(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device.  Try to reconnect.
        if (connectAddr != null && address.equals(connectAddr)
                && bluetoothGatt != null) {
            Logger.log(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            // For the same address, the existing client reconnects without a new connectGatt.
            if (bluetoothGatt.connect()) {
                return true;
            } else {
                return false;
            }
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Logger.log(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // We want to directly connect to the device, so we are setting the
        // autoConnect
        // parameter to false.
        //注册回调函数
        closeGatt();
        // closeGatt above releases any earlier client before this field is replaced.
        bluetoothGatt = device.connectGatt(MyBleService.this, false, bluetoothGattCallback);
        Logger.log(TAG, "Trying to create a new connection.");
        // The disconnect handler later reconnects to this stored address.
        connectAddr = address;

        // True means only that connectGatt was issued; the connection state arrives later in
        // onConnectionStateChange.
        return true;
    }


    // 转成无符号，得到0-255
    public int toUnsigned(byte data) {
        // For example, (byte) 0xD3, which is -45, becomes 211.
        return data & 0xFF;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        scanResults = new ArrayList<BluetoothDevice>();
        // onTick does nothing, so only the end at 5 seconds matters.
        connectTimer = new ConnectTimeoutTimer(5000, 1000);//倒计时5s,每间隔1s获得一个回调
        updateData();
        Logger.log(TAG, "BLE start.......");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        closeGatt();
        Logger.log(TAG, "BLE close! ");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The default onStartCommand calls onStart, so the countdown starts on each start request,
        // after initBluetooth has begun scanning.
        connectTimer.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both flags are reset so that the timer judges only this attempt.
        deviceFound = false;
        doorOpened = false;
        // Without a recognised type extra, the previous mode and phone number are kept.
        if (intent != null && intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            if (TYPE_PHONE.equals(type)) {
                isStationBle = false;
                phone = String.valueOf(PrefUtils.get("mobile", ""));
                Logger.log(TAG, "开门-----------------");

            } else if (TYPE_STATION.equals(type)) {
                isStationBle = true;
                Logger.log(TAG, "蓝牙基站扫描-----------------");
            }
        }
        initBluetooth();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
