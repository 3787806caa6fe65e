/*
 * Receives either a hash with a tempGeo string, or a latitude and longitude pair.
 */
package com.syvofen.module.house.callbacks;

public interface GeoCallback {
    void onResult(String hash, String tempGeo);
    void onCoordinates(double lat, double lon);
}
