package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class Elevator implements Serializable {
    private static final long serialVersionUID = 42L;

    @Id
    private Long dId;
    private long id; //梯控设备id
    private String punitId; //房屋id
    private String buDcName; //楼栋名称
    private String bleMac; //电梯蓝牙mac
    private String mac; //电梯mac
    private int fnum; //楼层数
    private long createTimes; //创建时间

    public Elevator(Long dId, long id, String punitId, String buDcName, String bleMac, String mac, int fnum, long createTimes) {
        this.dId = dId;
        this.id = id;
        this.punitId = punitId;
        this.buDcName = buDcName;
        this.bleMac = bleMac;
        this.mac = mac;
        this.fnum = fnum;
        this.createTimes = createTimes;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getBuDcName() {
        return buDcName;
    }

    public long getCreateTimes() {
        return createTimes;
    }

    public Long getDId() {
        return dId;
    }

    public int getFnum() {
        return fnum;
    }

    public long getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getPunitId() {
        return punitId;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBuDcName(String buDcName) {
        this.buDcName = buDcName;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public void setDId(Long dId) {
        this.dId = dId;
    }

    public void setFnum(int fnum) {
        this.fnum = fnum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    @Override
    public String toString() {
        return "Elevator{" +
                "dId=" + dId +
                ", id=" + id +
                ", punitId='" + punitId + '\'' +
                ", buDcName='" + buDcName + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", mac='" + mac + '\'' +
                ", fnum=" + fnum +
                ", createTimes=" + createTimes +
                '}';
    }

    @Generated(hash = 73302080)
    public Elevator() {
    }
}
