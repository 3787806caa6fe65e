/*
 * Plain holder for a Bluetooth device's address, name and brake name, plus a BluetoothGatt
 * reference.
 */
package com.syvofen.bean;

import android.bluetooth.BluetoothGatt;

public class MyDevice {

    private BluetoothGatt gatt;
    private String brakeName;
    private String deviceAdress;
    private String deviceName;

    public String getBrakeName() {
        return brakeName;
    }

    public String getDeviceAdress() {
        return deviceAdress;
    }


    public void setBrakeName(String brakeName) {
        this.brakeName = brakeName;
    }

    public void setDeviceAdress(String deviceAdress) {
        this.deviceAdress = deviceAdress;
    }

    /**
     * Only brakeName and deviceAdress have getters. deviceName and gatt cannot be read through
     * this class's methods.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
