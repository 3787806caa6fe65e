/*
 * Wraps a Baidu LocationClient configured with a lazily built option set, letting callers register
 * listeners, start or restart updates, and stop them. The constructor only configures the client;
 * updates begin when restartClient is called, so the usual order is construct, add listeners,
 * restartClient, then stopClient and removeLocationListener.
 */
package com.syvofen.module.lockcar;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

public class LocationHelper {

    private LocationClient locationClient = null;
    private Object lock = new Object();
    private LocationClientOption clientOption;

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (null == locationClient) {
                locationClient = new LocationClient(context);
                locationClient.setLocOption(getClientOption());
            }
        }
    }


    /**
     * Built once and cached: high-accuracy mode, bd09ll coordinates, a 3000 ms scan span, and
     * address, location description and POI list requested; later calls return the same object, so
     * edits to it are shared.
     */
    public LocationClientOption getClientOption() {
        if (null == clientOption) {
            clientOption = new LocationClientOption();
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            clientOption.setCoorType("bd09ll");
            clientOption.setScanSpan(3000);
            clientOption.setIsNeedAddress(true);
            clientOption.setIsNeedLocationDescribe(true);
            clientOption.setNeedDeviceDirect(false);
            clientOption.setLocationNotify(false);
            clientOption.setIgnoreKillProcess(true);
            clientOption.setIsNeedLocationDescribe(true);
            clientOption.setIsNeedLocationPoiList(true);
            clientOption.SetIgnoreCacheException(false);
            clientOption.setIsNeedAltitude(false);
        }
        return clientOption;
    }

    public boolean addLocationListener(BDLocationListener myLocationListener) {
        boolean result = false;
        if (null != myLocationListener) {
            locationClient.registerLocationListener(myLocationListener);
            result = true;
        }
        return result;
    }

    /**
     * Stops a running client before swapping options, then starts it; a null option returns false
     * and leaves the client as it was.
     */
    public boolean restartClient(LocationClientOption locationClientOption) {
        boolean result = false;
        if (null != locationClientOption) {
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            locationClient.setLocOption(locationClientOption);
            locationClient.start();
            result = true;
        }
        return result;
    }

    /**
     * Holds the same lock as the constructor and skips the stop when the client is missing or not
     * started.
     */
    public void stopClient() {
        synchronized (lock) {
            if (null != locationClient && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    public void removeLocationListener(BDLocationListener myLocationListener) {
        if (null != myLocationListener) {
            locationClient.unRegisterLocationListener(myLocationListener);
        }
    }
}
