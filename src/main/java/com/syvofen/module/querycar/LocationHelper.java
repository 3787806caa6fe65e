/*
 * Wraps one location client and forwards each non-null location it reports to the single
 * LocationCallback currently set. getInstance creates the shared instance lazily under a class
 * lock. The constructor registers locationReceiver and requests GPS, address info and a refresh
 * every 10*1000 ms. release stops and unregisters the client and clears both locationClient and
 * instance, so the next getInstance builds a new client.
 */
package com.syvofen.module.querycar;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.syvofen.util2.Logger;

/**
 * Shared location client with one active callback. startLocation starts the client
 * (stopLocation calls LocationClient.start()) and then replaces the callback.
 */
public class LocationHelper {
    public static LocationHelper instance;
    /**
     * Only one callback is held; each startLocation replaces it, so only the latest caller
     * receives locations.
     */
    public LocationCallback callback;
    public LocationReceiver locationReceiver = new LocationReceiver();
    public com.baidu.location.LocationClient locationClient;

    public void startLocation(LocationCallback callback) {
        // stopLocation starts the client; its result arrives after the callback below is set.
        stopLocation();
        this.callback = callback;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * Does nothing when locationClient is already null, and in that case instance is not cleared.
     */
    public void release() {

        if (locationClient != null) {

            locationClient.stop();
            locationClient.unRegisterLocationListener(locationReceiver);
            locationClient = null;
            instance = null;
        }
    }

    public LocationHelper(Context context) {
        locationClient = new com.baidu.location.LocationClient(context);
        locationClient.registerLocationListener(locationReceiver);
        //创建LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//是否打开GPS
        option.setIsNeedAddress(true);//是否需要地址信息
        option.setCoorType("bd09ll");
        option.setScanSpan(10 * 1000);//位置刷新的间隔
        locationClient.setLocOption(option);
    }

    public class LocationReceiver extends com.baidu.location.BDAbstractLocationListener {



        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation loca) {
            // Null locations are dropped before logging.
            if (loca == null) {
                return;
            }
            Logger.verbose("经度：" + loca.getLongitude()+"纬度："+loca.getLatitude()+"城市: " + loca.getCity());
            // A location that arrives while no callback is set is dropped.
            if (callback != null)
                callback.onLocation(loca);
        }
    }

    public interface LocationCallback {
        void onLocation(com.baidu.location.BDLocation loca);
    }


    /**
     * The check and the creation happen under the class lock. Only the first caller's context is
     * used; later contexts are ignored until release clears instance.
     */
    public static LocationHelper getInstance(Context context) {
        synchronized (LocationHelper.class) {
            if (instance == null) {
                instance = new LocationHelper(context);
            }
        }
        return instance;
    }
}
