/*
 * Runs a ShakeDetector on accelerometer events in a started service. It holds a partial wake lock
 * so the CPU keeps running while the screen is off. onCreate builds the detector and acquires the
 * lock, and onStartCommand registers the detector with the accelerometer. onDestroy unregisters it
 * from the SensorManager, releases the lock and calls the detector's own unregister.
 */
package com.syvofen.module.ble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.syvofen.util2.Logger;

public class ShakeService  extends Service {
    public static String className = ShakeService.class.getName();
    private ShakeDetector shakeDetector;
    private SensorManager sensorManager;
    private Sensor sensor;
    private PowerManager.WakeLock wakeLock;// 锁屏唤醒

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e(className, "ShakeService start .....");
        shakeDetector = new ShakeDetector(this);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (wakeLock == null) { //获取电源管理器对象
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU on but not the screen; it is held until onDestroy
            // releases it.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK|PowerManager.ON_AFTER_RELEASE, "ShakeService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(className, "ShakeService stop !!!");

        if(sensorManager !=null){
            sensorManager.unregisterListener(shakeDetector);
        }

        if (wakeLock != null) {
            // Releasing lets the CPU sleep again; clearing the field prevents a second release.
            wakeLock.release();
            wakeLock = null;
        }

        if(shakeDetector != null){
            shakeDetector.unregister();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(sensorManager!=null){
            // 注册加速度传感器监听
            sensor= sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        // A device without an accelerometer leaves sensor null, so nothing is registered.
        // Otherwise each start request registers the detector at SENSOR_DELAY_GAME.
        if(sensor!=null) {
            sensorManager.registerListener(shakeDetector, sensor,SensorManager.SENSOR_DELAY_GAME);
        }
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again with a null intent, and the listener is registered anew.
        return START_STICKY;
    }

}
