// Stand-in for Baidu location's LocationClient (com.baidu.lbsyun:BaiduMapSDK_Location, not served here): no location service or network here.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each start() reports one result to the listeners, on the main thread as the real client does:
 * the device's position once the host has set it (setDevicePosition), else TypeServerError, with
 * no coordinates and no city.
 */
public class LocationClient {
    private static BDLocation devicePosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * The option is kept but never read: each start() gives one result whatever scanSpan, while
     * the real client repeats every scanSpan ms when at least 1000.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation();
                location.setLocType(BDLocation.TypeServerError);
                if (devicePosition != null) {
                    location.setLocType(BDLocation.TypeGpsLocation);
                    location.setLatitude(devicePosition.getLatitude());
                    location.setLongitude(devicePosition.getLongitude());
                    location.setCity(devicePosition.getCity());
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** Where the device is from now on (the host's part: the device's position). */
    public static void setDevicePosition(double latitude, double longitude, String city) {
        devicePosition = new BDLocation();
        devicePosition.setLatitude(latitude);
        devicePosition.setLongitude(longitude);
        devicePosition.setCity(city);
    }

    public void stop() {
        started = false;
    }
}
