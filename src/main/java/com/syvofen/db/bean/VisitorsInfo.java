package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class VisitorsInfo implements Serializable {

    private static final long serialVersionUID = 42L;

    @Id
    private Long id;
    private String bleMac; // 蓝牙Mac
    private int openType = 2; //0 蓝牙 1附近授权门禁 2 二维码 智慧云钥匙 3 附近其它门
    private int ioType = 0;  //0 出入  1  出  2  入
    private long openTime;
    private int openStatus;
    private String mobile;
    private boolean isSucceed;
    private long succeedNumber;
    private boolean isSucceeding;
    private long uploadTime;

    public VisitorsInfo(Long id, String bleMac, int openType, int ioType, long openTime, int openStatus, String mobile, boolean isSucceed, long succeedNumber, boolean isSucceeding, long uploadTime) {
        this.id = id;
        this.bleMac = bleMac;
        this.openType = openType;
        this.ioType = ioType;
        this.openTime = openTime;
        this.openStatus = openStatus;
        this.mobile = mobile;
        this.isSucceed = isSucceed;
        this.succeedNumber = succeedNumber;
        this.isSucceeding = isSucceeding;
        this.uploadTime = uploadTime;
    }

    public String getBleMac() {
        return this.bleMac;
    }

    public Long getId() {
        return this.id;
    }

    public int getIoType() {
        return this.ioType;
    }

    public boolean getIsSucceed() {
        return this.isSucceed;
    }

    public boolean getIsSucceeding() {
        return this.isSucceeding;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public int getOpenType() {
        return this.openType;
    }

    public long getSucceedNumber() {
        return this.succeedNumber;
    }

    public long getUploadTime() {
        return this.uploadTime;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public void setIsSucceed(boolean isSucceed) {
        this.isSucceed = isSucceed;
    }

    public void setIsSucceeding(boolean isSucceeding) {
        this.isSucceeding = isSucceeding;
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

    public void setSucceedNumber(long succeedNumber) {
        this.succeedNumber = succeedNumber;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public String toString() {
        return "VisitorsInfo{" +
                "id=" + id +
                ", bleMac='" + bleMac + '\'' +
                ", openType=" + openType +
                ", ioType=" + ioType +
                ", openTime=" + openTime +
                ", openStatus=" + openStatus +
                ", mobile='" + mobile + '\'' +
                ", isSucceed=" + isSucceed +
                ", succeedNumber=" + succeedNumber +
                ", isSucceeding=" + isSucceeding +
                ", uploadTime=" + uploadTime +
                '}';
    }

    @Generated(hash = 618090536)
    public VisitorsInfo() {
    }


}
