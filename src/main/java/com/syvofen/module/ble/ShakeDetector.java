/*
 * Turns accelerometer-style events into a shake trigger: when motion between samples is fast
 * enough, it vibrates and then either starts MyBleService at once, if Bluetooth is on, or turns
 * Bluetooth on and waits. stateReceiver, registered in the constructor, starts the service when
 * the adapter reports STATE_ON and a start is pending. Each start schedules stopServiceTask, which
 * stops the service after 5 s and re-arms shaking, so canTrigger blocks repeat triggers until
 * then. unregister must be called to remove the receiver from the context.
 */
package com.syvofen.module.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import com.syvofen.util2.Logger;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

public class ShakeDetector implements SensorEventListener {

    /**
     * The last accepted sample and its time; both start at zero, so on the first event diffTime is
     * the whole epoch time and the speed is near zero, which never triggers.
     */
    private float lastX, lastY, lastZ;
    private long lastTimestamp;
    /**
     * Compared with the speed value computed in onSensorChanged, not with raw sensor readings.
     */
    private static final float SHAKE_THRESHOLD = 30;
    /**
     * It stays false if enableBluetooth returns before posting the stop task: below API 18, with
     * no adapter, or if Bluetooth never reaches STATE_ON.
     */
    private boolean canTrigger = true;  // 为 true 时允许摇一摇触发,服务停止后恢复

    private Context context;
    private Vibrator vibrator;
    /**
     * A Handler built with no Looper argument binds to the constructing thread, so the object must
     * be created on a thread with a Looper.
     */
    private Handler handler = new Handler();
    /**
     * Runs 5 s after each service start: it re-enables shaking and stops the service.
     */
    private Runnable stopServiceTask = new Runnable() {
        @Override
        public void run() {
            canTrigger = true;
            context.stopService(new Intent(context, MyBleService.class));
        }
    };

    private boolean pendingEnable = false; // 蓝牙打开后需启动服务

    /**
     * Listens for adapter state changes on the given context from construction; unregister removes
     * the same receiver.
     */
    public ShakeDetector(Context context) {
        this.context = context;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.context.registerReceiver(stateReceiver, intent);
    }

    /**
     * Below API 18 it only shows a note and returns. Otherwise it marks a start as pending: if
     * Bluetooth is off, it requests enabling and leaves the start to stateReceiver; if Bluetooth
     * is already on, it clears the flag, starts the service and schedules the stop.
     */
    private void enableBluetooth() {
        if(Build.VERSION.SDK_INT < 18) {
            ToastUtils.show(context,R.string.no_use_note);
            return;
        }
        pendingEnable = true;
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                adapter.enable();
            } else {
                pendingEnable = false;
                ServiceLauncher.startBleService(context, MyBleService.TYPE_PHONE);
                // Removing before posting keeps at most one stop pending, so the service always
                // runs a full 5 s from the latest start.
                handler.removeCallbacks(stopServiceTask);
                handler.postDelayed(stopServiceTask, 5000);
            }
        }
    }

    public void unregister() {
        this.context.unregisterReceiver(this.stateReceiver);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Samples closer than 50 ms to the last accepted one are dropped without updating the
        // stored values.
        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastTimestamp;
        if (diffTime < 50) {
            return;
        }
        lastTimestamp = curTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;

        // Distance moved between samples per millisecond, times 100: for example, dx=3, dy=4, dz=0
        // over 50 ms gives 5/50*100=10, which is below 30, while dx=12, dy=9, dz=0 gives
        // 15/50*100=30, which triggers.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / diffTime * 100;

        if (speed >= SHAKE_THRESHOLD && canTrigger) {
            canTrigger = false;
            // Disarms first so further shakes are ignored, and cancels any stop pending from an
            // earlier start.
            handler.removeCallbacks(stopServiceTask);
            vibrator.vibrate(1000L);  // 震动1秒

            enableBluetooth();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing state extra yields ERROR, which matches no case and does nothing.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF: // 手机蓝牙关闭
                        Logger.debug("aaa", "STATE_OFF 手机蓝牙关闭");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON: // 手机蓝牙正在开启中
                        Logger.debug("aaa", "STATE_TURNING_ON 手机蓝牙正在开启");
                        break;
                    case BluetoothAdapter.STATE_ON: // 手机蓝牙开启
                        Logger.debug("good", "STATE_ON 手机蓝牙开启");
                        // Only a start requested by a shake is acted on; Bluetooth turned on for
                        // other reasons does not start the service.
                        if (pendingEnable) {
                            ServiceLauncher.startBleService(ShakeDetector.this.context, MyBleService.TYPE_PHONE);
                            handler.removeCallbacks(stopServiceTask);
                            handler.postDelayed(stopServiceTask, 5000);
                            pendingEnable = false;
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF: // 手机蓝牙正在关闭中
                        Logger.debug("aaa", "STATE_TURNING_OFF 手机蓝牙正在关闭");
                       break;
                }
            }
        }
    };
}
