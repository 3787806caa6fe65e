/*
 * Same fields, constructors and serialVersionUID of 42 as PunitBean, but with no toString
 * override. Printing an instance therefore shows only the class name and identity hash code.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 单元bean
 */

public class PunitBeanNew implements Serializable{
    /**
     * Stores the five values in the order punitId, punitName, parkingUrl, addr, unitKey, without
     * checks; null strings are kept as given.
     */
    public PunitBeanNew(long punitId, String punitName, String parkingUrl,String addr,String unitKey) {
        this.punitId = punitId;
        this.punitName = punitName;
        this.parkingUrl = parkingUrl;
        this.addr = addr;
        this.unitKey = unitKey;
    }



    public String getAddr() {
        return addr;
    }

    public String getParkingUrl() {
        return parkingUrl;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setParkingUrl(String parkingUrl) {
        this.parkingUrl = parkingUrl;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    /**
     * Leaves punitId at 0 and the strings null, for code that creates the object first and then
     * calls the setters.
     */
    public PunitBeanNew() {}

    private static final long serialVersionUID = 42L;

    private long punitId;
    private String punitName;
    private String parkingUrl;
    private String addr;
    private String unitKey;

}
