/*
 * Serializable log entry with the same twelve fields as OpenDoorLog: unit id, phone number, app
 * version, phone model, system model, system version, BLE MAC and power, status, device and open
 * types, and open time. Each getter and setter stores or returns its value unchanged, and toString
 * formats the entry for logging.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class OpenLadderLog implements Serializable{

    /**
     * Held as a long that reads 0 until set, while some sibling beans keep punitId as a String.
     */
    private long punitId;
    private String mobile;
    private String appVer;
    private String phoneModel;
    private String phoneSysModel;
    private String phoneSysVer;
    /**
     * Unlike OpenDoorLog, bleMac has no initializer. It is null until setBleMac is called, and
     * toString then prints bleMac='null'.
     */
    private String bleMac;
    /**
     * The int fields read 0 until set, and no particular values are interpreted here.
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
        // The text begins with the same OpenDoorLog{ prefix that OpenDoorLog.toString uses, so the
        // two classes look alike in log output. phoneSysVer is not printed.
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
