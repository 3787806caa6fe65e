/*
 * Serializable holder for one selectable device entry, with identifiers, display names, a count
 * and type codes behind plain getters and setters. ChoiceGuardAdapter reads dcn, buName and dname
 * to fill its rows. No setter checks its argument, so null and empty strings are stored as given.
 */
package com.meltevel.door.bean;

import java.io.Serializable;

public class GuardMac implements Serializable {

    /**
     * A boxed Long, so it stays null until setId is called.
     */
    private Long id;

    private String sn;


    /**
     * Starts as "" rather than null; ChoiceGuardAdapter treats null, "" and the literal "null" the
     * same and shows buName in its place.
     */
    private String dname = "";


    private int mun;


    private String dcn;


    private String buName;


    private String dcName;


    private String deviceId;


    private String  deviceName;


    private String yzxUserId;

    /**
     * setHobotType assigns this field directly and getHobotType returns it unchanged.
     */
    private int HobotType;


    private String dtype;



    public String getBuName() {
        return buName;
    }

    public String getDcName() {
        return dcName;
    }

    public String getDcn() {
        return dcn;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDname() {
        return dname;
    }


    public String getDtype() {
        return dtype;
    }


    public int getHobotType() {
        return HobotType;
    }



    public Long getId() {
        return id;
    }


    public int getMun() {
        return mun;
    }

    public String getSn() {
        return sn;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }


    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDcn(String dcn) {
        this.dcn = dcn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setHobotType(int hobotType) {
        HobotType = hobotType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMun(int mun) {
        this.mun = mun;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }
}
