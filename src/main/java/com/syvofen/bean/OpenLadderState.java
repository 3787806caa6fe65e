/*
 * Serializable snapshot of a device type, open type, door state and BLE MAC. The constructor sets
 * all four together, and setters can change each one afterwards.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class OpenLadderState implements Serializable{
    private int deviceType;
    private int openType;
    private int doorState;
    private String bleMac;

    /**
     * This is the only constructor, so every instance needs all four values up front and no
     * no-argument construction is possible. The MAC is stored as given, including null.
     */
    public OpenLadderState(int deviceType, int openType, int doorState, String bleMac) {
        this.deviceType = deviceType;
        this.openType = openType;
        this.doorState = doorState;
        this.bleMac = bleMac;
    }

    public String getBleMac() {
        return bleMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDoorState() {
        return doorState;
    }

    public int getOpenType() {
        return openType;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDoorState(int doorState) {
        this.doorState = doorState;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    @Override
    public String toString() {
        // Prints all four fields under the prefix OpenDoorState.
        return "OpenDoorState{" +
                "deviceType=" + deviceType +
                ", openType=" + openType +
                ", doorState=" + doorState +
                ", bleMac='" + bleMac + '\'' +
                '}';
    }
}
