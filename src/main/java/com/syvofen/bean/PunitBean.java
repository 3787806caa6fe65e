/*
 * Serializable unit record holding id, name, parking URL, address and unitKey. It is built either
 * all at once through the five-argument constructor, or empty and then filled through setters.
 * serialVersionUID is fixed at 42, so serialized forms stay readable while the field layout stays
 * compatible.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 单元信息
 */

public class PunitBean implements Serializable{
    /**
     * Argument order is punitId, punitName, parkingUrl, addr, unitKey. Four of the arguments are
     * Strings, so swapping any of them compiles without error and silently stores values in the
     * wrong fields.
     */
    public PunitBean(long punitId, String punitName, String parkingUrl,String addr,String unitKey) {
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

    @Override
    public String toString() {
        return "PunitBean{" +
                "punitId=" + punitId +
                ", punitName='" + punitName + '\'' +
                ", parkingUrl='" + parkingUrl + '\'' +
                ", addr='" + addr + '\'' +
                ", unitKey='" + unitKey + '\'' +
                '}';
    }

    /**
     * Leaves punitId at 0 and all strings null. Once the five-argument constructor is declared,
     * Java no longer supplies an implicit default constructor, so this one is needed for
     * no-argument creation.
     */
    public PunitBean() {}

    private static final long serialVersionUID = 42L;

    private long punitId;
    private String punitName;
    private String parkingUrl;
    private String addr;
    private String unitKey;

}
