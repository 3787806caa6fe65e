package com.syvofen.module.querycar;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.syvofen.util2.Logger;

/**
 * Shared location client with one active callback. startLocation only replaces the callback after
 * stopping, and it never starts the client itself.
 */
public class LocationHelper {
    public static LocationHelper instance;
    public LocationCallback callback;
    public LocationReceiver locationReceiver = new LocationReceiver();
    public com.baidu.location.h locationClient;

    public void startLocation(LocationCallback callback) {
        // Stopping first keeps an earlier request from reporting to the new callback.
        stopLocation();
        this.callback = callback;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.c0();
        }
    }

    public void release() {

        if (locationClient != null) {

            locationClient.d0();
            locationClient.f0(locationReceiver);
            locationClient = null;
            // The instance is cleared only when a client existed, so getInstance builds a new one
            // afterwards.
            instance = null;
        }
    }

    public LocationHelper(Context context) {
        locationClient = new com.baidu.location.h(context);
        locationClient.Y(locationReceiver);
        //创建LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        option.r(true);//是否打开GPS
        option.k(true);//是否需要地址信息
        // Locations are requested in the bd09ll coordinate system.
        option.i("bd09ll");
        // Refresh interval in milliseconds: 10 * 1000 gives 10 seconds.
        option.s(10 * 1000);//位置刷新的间隔
        locationClient.b0(option);
    }

    public class LocationReceiver extends com.baidu.location.c_2 {



        @Override
        public void c(com.baidu.location.d_2 loca) {
            if (loca == null) {
                return;
            }
            Logger.verbose("经度：" + loca.h()+"纬度："+loca.e()+"城市: " + loca.c());
            if (callback != null)
                callback.onLocation(loca);
        }
    }

    public interface LocationCallback {
        void onLocation(com.baidu.location.d_2 loca);
    }


    /**
     * Creation is synchronized, but reading the instance after the lock is not. The context is
     * used only on the first creation.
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
