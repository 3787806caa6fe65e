/*
 * Treats location as enabled only when the GPS provider is on.
 */
package com.meltevel.community.permission.strategy;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.meltevel.community.permission.callback.PermissionCallback;

public class LocationPermissionStrategy  extends PermissionStrategy {

    @Override
    public boolean isEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the system location settings screen and returns at once. The callback is never called,
     * so the result has to be observed another way, such as a state listener.
     */
    @Override
    public void requestEnable(Context context, PermissionCallback callback) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }
}
