// Stand-in for Baidu location's BDLocation (com.baidu.lbsyun:BaiduMapSDK_Location, not served here): one location result.
package com.baidu.location;

public class BDLocation {
    /** The server could not locate the device. */
    public static final int TypeServerError = 167;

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
}
