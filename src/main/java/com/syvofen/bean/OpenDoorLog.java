/*
 * Serializable log entry for a door-opening attempt. It records a numeric unit id, phone number,
 * app and phone details, the BLE MAC and its power, status, device and open types, and the open
 * time. Each getter and setter stores or returns its value unchanged, and toString formats the
 * entry as text.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class OpenDoorLog implements Serializable{

    /**
     * Held as a long, while ParkBean and NewHouseBean keep punitId as a String, so values must be
     * converted when copying between them.
     */
    private long punitId;
    private String mobile;
    private String appVer;
    private String phoneModel;
    private String phoneSysModel;
    private String phoneSysVer;
    /**
     * Starts as an empty string rather than null, so concatenation or length checks on getBleMac
     * work before setBleMac is called. setBleMac can still store null over it.
     */
    private String bleMac = "";
    /**
     * bluePower, openStatus, deviceType and openType read 0 until set. This class gives no meaning
     * to particular values.
     */
    private int bluePower;
    private int openStatus;
    private int deviceType;
    private int openType;
    /**
     * openTime is a long with no unit fixed by this class.
     */
    private long openTime;

    public String getAppVer() {
        return appVer;
    }

    public String getBleMac() {
        return bleMac;
    }

    public int getBluePower() {
        return bluePower;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneSysModel() {
        return phoneSysModel;
    }

    public String getPhoneSysVer() {
        return phoneSysVer;
    }

    public long getPunitId() {
        return punitId;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBluePower(int bluePower) {
        this.bluePower = bluePower;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneSysModel(String phoneSysModel) {
        this.phoneSysModel = phoneSysModel;
    }

    public void setPhoneSysVer(String phoneSysVer) {
        this.phoneSysVer = phoneSysVer;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    @Override
    public String toString() {
        // Prints every field except phoneSysVer.
        return "OpenDoorLog{" +
                "punitId=" + punitId +
                ", mobile='" + mobile + '\'' +
                ", appVer='" + appVer + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneSysModel='" + phoneSysModel + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", bluePower=" + bluePower +
                ", openStatus=" + openStatus +
                ", deviceType=" + deviceType +
                ", openType=" + openType +
                ", openTime=" + openTime +
                '}';
    }
}
