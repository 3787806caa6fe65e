/*
 * A serializable city record holding an id, a name, and a longitude and latitude pair.
 */
package com.syvofen.db.bean;

import java.io.Serializable;

/**
 * 城市：编码、名称，定位得到时带经纬度
 */
public class RegionInfo implements Serializable {
    private String cityId;
    private String name;
    private double lng;
    private double lat;

    public RegionInfo() {
    }

    /**
     * Sets only the id and name; lng and lat stay 0.0 until their setters run, as does every field
     * with the no-argument constructor.
     */
    public RegionInfo(String cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
