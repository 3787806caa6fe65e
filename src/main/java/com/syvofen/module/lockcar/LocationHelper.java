package com.syvofen.module.lockcar;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.location.e;
import com.baidu.location.h;

/**
 * Holds one location client configured with getClientOption; listeners are added and removed here.
 */
public class LocationHelper {

    private h locationClient = null;
    private Object lock = new Object();
    private LocationClientOption clientOption;

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (null == locationClient) {
                locationClient = new h(context);
                locationClient.b0(getClientOption());
            }
        }
    }


    /**
     * Built on the first call and reused afterwards, so changes to the returned object are shared
     * by every later caller.
     */
    public LocationClientOption getClientOption() {
        if (null == clientOption) {
            clientOption = new LocationClientOption();
            clientOption.o(LocationClientOption.LocationMode.Hight_Accuracy);
            clientOption.i("bd09ll");
            clientOption.s(3000);
            clientOption.k(true);
            clientOption.m(true);
            clientOption.q(false);
            clientOption.p(false);
            clientOption.j(true);
            clientOption.m(true);
            clientOption.n(true);
            clientOption.a(false);
            clientOption.l(false);
        }
        return clientOption;
    }

    public boolean addLocationListener(e myLocationListener) {
        boolean result = false;
        // A null listener is ignored and reported as false; any other gives true.
        if (null != myLocationListener) {
            locationClient.Z(myLocationListener);
            result = true;
        }
        return result;
    }

    public boolean restartClient(LocationClientOption locationClientOption) {
        boolean result = false;
        // With a null option nothing is called on the client.
        if (null != locationClientOption) {
            if (locationClient.O()) {
                locationClient.d0();
            }
            locationClient.b0(locationClientOption);
        }
        return result;
    }

    public void stopClient() {
        synchronized (lock) {
            if (null != locationClient && !locationClient.O()) {
                locationClient.c0();
            }
        }
    }

    public void removeLocationListener(e myLocationListener) {
        // Null is ignored.
        if (null != myLocationListener) {
            locationClient.g0(myLocationListener);
        }
    }
}
