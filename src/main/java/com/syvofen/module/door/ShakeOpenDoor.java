/*
 * Watches the accelerometer while a bound lifecycle is alive and calls a listener when a shake is
 * strong enough. A lifecycle must be bound with attachLifecycle; its ON_CREATE registers the
 * sensor listener, but only when the "ShakeOpenDoorSwitch" preference is true, and ON_DESTROY
 * unregisters it. The static flag OpenDoorAs.sOpenInProgress is shared with the door code: it is
 * cleared on create, set on destroy, and set when a shake fires. Once a shake has fired, further
 * events are ignored until something clears the flag again.
 */
package com.syvofen.module.door;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.syvofen.util2.PrefUtils;
import com.meltevel.door.OpenDoorAs;
import com.syvofen.util2.Logger;

/**
 * 摇晃开门
 */
public class ShakeOpenDoor implements LifecycleObserver {
	private static final String TAG = ShakeOpenDoor.class.getSimpleName();

	private int sensitivity;
	private ShakeListener shakeListener;
	private SensorManager sensorManager;
	private SensorEventListener sensorListener;
	private Lifecycle lifecycle;

	public interface ShakeListener {
		void onShake();
	}

	public ShakeOpenDoor setShakeListener(ShakeListener shakeListener) {
		this.shakeListener = shakeListener;
		return this;
	}

	public ShakeOpenDoor(AppCompatActivity activity) {
		// Threshold read once at construction, default 20, in the accelerometer's m/s² units;
		// since gravity alone gives about 9.8 on one axis, a phone at rest stays below it.
		this.sensitivity = (int) PrefUtils.get("ShakeOpenDoorSensitivity", 20);
		sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		sensorListener = new ShakeSensorListener();
	}

	/**
	 * 绑定生命周期
	 */
	public ShakeOpenDoor attachLifecycle(@Nullable LifecycleOwner owner) {
		// A null owner only unbinds from the current lifecycle.
		if (owner == null) detachLifecycle();
		else {
			// Unbinding first keeps this observer on at most one lifecycle at a time.
			detachLifecycle();
			lifecycle = owner.getLifecycle();
			// If the owner is already past CREATED, the lifecycle replays ON_CREATE to the new
			// observer, so register still runs.
			lifecycle.addObserver(this);
		}
		return this;
	}

	private void detachLifecycle() {
		if (lifecycle != null) {
			lifecycle.removeObserver(this);
			lifecycle = null;
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	private void register() {
		Logger.i(TAG, "register");
		// Clearing the shared flag here lets the first shake after creation fire.
		OpenDoorAs.sOpenInProgress = false;
		boolean isOpen = (boolean) PrefUtils.get("ShakeOpenDoorSwitch", false);
		// With the switch off, no sensor events arrive at all and onShake is never called.
		if (isOpen) sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void unregister() {
		Logger.i(TAG, "unregister");
		/*
		不注册摇晃开门监听，等于正在开门。
		*/
		OpenDoorAs.sOpenInProgress = true;
		try {
			// Any exception from unregistering is swallowed, so destroy always finishes.
			sensorManager.unregisterListener(sensorListener);
		} catch (Exception ignore) {
		}
	}

	private class ShakeSensorListener implements SensorEventListener {

		@Override
		public void onSensorChanged(SensorEvent event) {
			// Without a listener the event is dropped, and the in-progress flag is left untouched.
			if (shakeListener == null) return;
			// 若正在开门，则本次跳过
			if (OpenDoorAs.sOpenInProgress) return;
			float[] values = event.values;
			float x = Math.abs(values[0]);
			float y = Math.abs(values[1]);
			float z = Math.abs(values[2]);
			// Each axis is tested on its own; with sensitivity 20, readings (3, -22, 9) trigger
			// because |−22| ≥ 20.
			if (x >= sensitivity || y >= sensitivity || z >= sensitivity) {
				// The flag is set before the callback so later events from the same shake do not
				// call onShake again.
				OpenDoorAs.sOpenInProgress = true;
				shakeListener.onShake();
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int i) {

		}
	}
}
