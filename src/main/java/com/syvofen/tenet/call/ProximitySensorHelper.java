/*
 * Listens to the default proximity sensor and reports near or far to one ProximityListener. start
 * stores the listener and registers at the fastest rate. stop unregisters and clears the listener,
 * after which start can be called again.
 */
package com.syvofen.tenet.call;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ProximitySensorHelper {

    private ProximityListener listener;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    /**
     * Result of the last reading; it is only read back when it is passed to the listener.
     */
    private boolean near;
    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (proximitySensor == null) {
                return;
            }
            float distance = event.values[0];
            // Readings closer than the sensor's maximum range count as near. With a maximum range
            // of 5.0, a reading of 0.0 gives true and 5.0 gives false.
            near = distance < event.sensor.getMaximumRange();
            if (listener != null) {
                listener.onProximityChanged(near);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ProximitySensorHelper(Context context) {
        // The manager or the sensor can end up null on devices without them; onSensorChanged
        // checks the sensor before reading.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    public void start(ProximityListener listener) {
        this.listener = listener;
        if (this.sensorManager != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void stop() {
        if (this.sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        // Cleared after unregistering, so a late event finds no listener to notify.
        listener = null;
    }

    public interface ProximityListener {
        void onProximityChanged(boolean isClose);
    }
}
