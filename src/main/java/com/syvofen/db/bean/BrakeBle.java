package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class BrakeBle {
    @Id
    private Long id;
    @Unique
    private String address;
    private String name;
    private String time;
    private String serviceUuid;
    private String readUuid;
    private String writeUuid;
    private String notifyUuid;

    public BrakeBle(Long id, String address, String name, String time, String serviceUuid, String readUuid, String writeUuid, String notifyUuid) {
        this.id = id;
        this.address = address;
        this.name = name;
        this.time = time;
        this.serviceUuid = serviceUuid;
        this.readUuid = readUuid;
        this.writeUuid = writeUuid;
        this.notifyUuid = notifyUuid;
    }

    public String getAddress() {
        return this.address;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getNotifyUuid() {
        return this.notifyUuid;
    }

    public String getReadUuid() {
        return this.readUuid;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getTime() {
        return this.time;
    }

    public String getWriteUuid() {
        return this.writeUuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyUuid(String notifyUuid) {
        this.notifyUuid = notifyUuid;
    }

    public void setReadUuid(String readUuid) {
        this.readUuid = readUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWriteUuid(String writeUuid) {
        this.writeUuid = writeUuid;
    }

    @Generated(hash = 1227906746)
    public BrakeBle() {
    }
}
