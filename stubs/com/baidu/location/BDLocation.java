// Stand-in for Baidu location's BDLocation (com.baidu.lbsyun:BaiduMapSDK_Location, not served here): one location result.
package com.baidu.location;

public class BDLocation {
    /** The server could not locate the device. */
    public static final int TypeServerError = 167;
    /** Located by satellite. */
    public static final int TypeGpsLocation = 61;

    private int locType;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String city;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
