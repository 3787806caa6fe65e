/*
 * Mutable record of one door-open event; openType starts at 2 and ioType at 0, so a fresh instance
 * reports those until the setters change them, while the other fields start null or 0.
 */
package com.meltevel.door.bean;

public class OpenDoorInfo {
    //电话
    private String mobile;
    //开门状态
    private int openStatus;
    //开门时间
    private long openTime;
    //开门来源
    private int openType=2;

    /**
     * Kept exactly as set; nothing checks its format.
     */
    private String bleMac;

    private int ioType=0;

    public String getBleMac() {
        return bleMac;
    }

    public int getIoType() {
        return ioType;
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

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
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
}
