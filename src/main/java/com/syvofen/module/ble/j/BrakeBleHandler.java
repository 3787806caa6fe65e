/*
 * Drives a barrier gate over Bluetooth LE through the BrakeBluetooth singleton and reports every
 * outcome as an EventOpenBrake on the default EventBus. startDeviceScan resets the found lists and
 * scans by name, and each new address is posted as a list entry. requestBrakeName and verifyPlate
 * set state (and, for verification, plate) before connecting. When notifications are ready,
 * onDescriptorWrite sends the request that matches state, and onCharacteristicChanged parses the
 * reply by the same state. Because state and plate are shared by these callbacks, they must be set
 * before connect is called.
 */
package com.syvofen.module.ble.j;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.syvofen.bean.EventBrake.EventOpenBrake;
import com.syvofen.bean.EventBrake.OpenBrakeType;
import com.syvofen.bean.MyDevice;
import com.syvofen.util2.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过蓝牙设备操作道闸
 */
public class BrakeBleHandler implements BrakeBluetooth.Callback {
    private String logTag = "OpenBrakeByBle";
    /**
     * Created lazily by getInstance under a class lock; it is public, so callers can also read it
     * directly.
     */
    public static BrakeBleHandler instance;

    /**
     * Both lists are recreated by each startDeviceScan call, so onDeviceFound relies on a scan
     * having been started through this class first.
     */
    private static List<MyDevice> devices;
    private static List<String> deviceAddresses;
    /**
     * Read by onDescriptorWrite and onCharacteristicChanged to choose what to send and how to read
     * the reply; the initial value 0 matches neither case, so nothing is sent or parsed.
     */
    private int state;//1获取道闸名称；2车牌验证
    private String plate;//车牌号码

    public static BrakeBleHandler getInstance() {
        if (instance == null) {
            synchronized (BrakeBleHandler.class) {
                if (instance == null) {
                    instance = new BrakeBleHandler();
                }
            }
        }
        return instance;
    }

    /*
   byte[]数据转换成16进制字符串
    */
    private String bytesToHexText(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        if (bytes != null && bytes.length > 0) {
            for (byte dailog : bytes) {
                sb.append(String.format("%02X", dailog));
            }
        }
        return hexToText(sb.toString());
    }


    /*
     16进制转换为普通文本
      */
    public static String hexToText(String hexStr) {
        byte[] baKeyword = new byte[hexStr.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        hexStr.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            hexStr = new String(baKeyword, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }


    @Override
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Logger.log(logTag + "onCharacteristicWrite----写入数据成功：" + characteristic.getValue());
        } else {
            Logger.log(logTag + "onCharacteristicWrite----写入数据失败");
        }
    }

    @Override
    public void resetWriter() {
        // The writer reset is handed straight to BrakeBluetooth.next.
        BrakeBluetooth.getInstance().next();
    }

    /**
     * 车牌验证
     */
    public void verifyPlate(String address, String plate) {
        this.plate = "";
        this.plate = plate;
        this.state = 2;
        Logger.log(logTag + "this.plate=" + this.plate + "  ,----address=" + address + " ,-----plate=" + plate);
        BrakeBluetooth.getInstance().reset();
        BrakeBluetooth.getInstance().next();
        BrakeBluetooth.getInstance()
                .setTimeout(100000)
                .connect(address);
    }

    /**
     * 获取道闸的名称
     */
    public void requestBrakeName(String address) {
        this.state = 1;
        Logger.log(logTag + "获取道闸名称--------------------------");
        BrakeBluetooth.getInstance()
                .setTimeout(100000)
                .connect(address);
    }

    /**
     * 开始扫描道闸设备
     */
    public void startDeviceScan() {
        devices = new ArrayList<>();
        deviceAddresses = new ArrayList<>();
        BrakeBluetooth.getInstance()
                .setTimeout(100000)
                .scan("TBLE-01", this);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        MyDevice myInfo = new MyDevice();
        myInfo.setDeviceName(device.getName());
        myInfo.setDeviceAdress(device.getAddress());
        // Devices are matched by address, so a device that advertises again in the same scan is
        // posted only once.
        if (!deviceAddresses.contains(device.getAddress())) {
            Logger.log(logTag + "道闸：" + devices.size());
            deviceAddresses.add(device.getAddress());
            devices.add(myInfo);
            Logger.log(logTag + "道闸名称：" + device.getName());
            // The event carries the new device's name and address.
            EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.RE_BRAKE_LIST, myInfo));
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt,
                                        BluetoothGattCharacteristic notifyCharacteristic, BluetoothGattCharacteristic writeCharacteristic) {
        Logger.logWithTag(logTag, "onCharacteristicChanged-----接收收据");
        byte[] data = notifyCharacteristic.getValue();
        switch (state) {
            case 1:
                // In name mode the reply bytes are decoded as text and posted with the address of
                // the device that sent them.
                String dai = bytesToHexText(notifyCharacteristic.getValue());
                Logger.log(logTag + " onCharacteristicChanged-----接收收据= " + dai);
                // 名称已读到，继续扫描其他道闸（再有未命名的道闸时，下面的事件会连接它并停止扫描）
                startDeviceScan();
                EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.BRAKE_NAME, dai, bluetoothGatt.getDevice().getAddress()));
                break;
            case 2:
                // State drops back to 1 before the reply is checked, so a later descriptor write
                // sends a name request unless verifyPlate is called again.
                state = 1;
                // A reply of five bytes or fewer posts no event at all; for example a 5-byte reply
                // has a byte at index 4 but is still ignored.
                if (data != null && data.length > 5) {
                    // 第5个字节为0表示校验成功
                    if (data[4] == 0) {
                        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.VERIFICATION_OK));
                    } else {
                        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.VERIFICATION_OFAIL));
                    }
                }
                break;
        }
        // Runs after every notification, whatever the state or reply length.
        BrakeBluetooth.getInstance().next();
    }

    @Override
    public void onNoResponse() {
        // No response is reported as a name event with an empty name and empty address.
        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.BRAKE_NAME, "", ""));
        BrakeBluetooth.getInstance().next();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        Logger.log(logTag + " onDescriptorWrite ");
        // A completed descriptor write means notifications are on, so this is the point where the
        // request for the current state is written.
        switch (state) {
            case 1://获取道闸名称
                BrakeBleWriter.of(bluetoothGatt, characteristic).writeNameRequest();
                break;
            case 2://验证车牌
                BrakeBleWriter.of(bluetoothGatt, characteristic).writePlate(plate);
                break;
        }
    }
}
