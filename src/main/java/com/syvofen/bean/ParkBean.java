/*
 * Serializable record for a parking unit holding address, coordinates, ids, name, key and a
 * video-guide value, all as Strings.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * Fields are package-private, so classes in com.syvofen.bean can read and write them without
 * accessors.
 */
public class ParkBean implements Serializable{
    String addr ;
    String isVideoGuide;
    /**
     * lat and lng have neither getters nor setters, so they can only be filled or read by code in
     * this package. isVideoGuide has a getter but no setter.
     */
    String lat;
    String lng;
    String punitId ;
    String punitName;
    String unitKey ;

    public String getAddr() {
        return addr;
    }

    public String getIsVideoGuide() {
        return this.isVideoGuide;
    }

    public String getPunitId() {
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

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }
}
