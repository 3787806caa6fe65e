/*
 * Carries one residential entry: a name, two address strings, the punitId/punitName pair and a
 * lng/lat pair, all stored as set and returned unchanged; toString prints every field for logging.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class ResidentialBean implements Serializable {

    /**
     * TAG holds the fully qualified class name; it is static but not final, so any code can
     * reassign it.
     */
    public static String TAG = ResidentialBean.class.getName();

    private String name;
    private String address;
    private long punitId;
    private String punitName;
    private String addr;

    /**
     * lng and lat are kept as strings and have no accessors here, so within this class only
     * toString reads them.
     */
    private String lng;
    private String lat;

    public String getAddr() {
        return addr;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    @Override
    public String toString() {
        return "ResidentialBean{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", punitId=" + punitId +
                ", punitName='" + punitName + '\'' +
                ", addr='" + addr + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }
}
