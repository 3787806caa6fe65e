/*
 * Answers three questions for call audio routing: whether a Bluetooth headset or A2DP device is
 * connected, whether a wired or USB headset is plugged in, and whether a given activity is on top
 * of this app's task. Each is a static check against a system service and keeps no state.
 */
package com.syvofen.tenet.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.List;

/**
 * 通话音频路由用：蓝牙耳机、有线耳机是否连接，通话页是否在前台
 */
public class BluetoothUtil {

    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth gives a null adapter; both it and a disabled adapter count as
        // not connected.
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        // Either profile is enough, so a music-only A2DP speaker also counts as a headset here.
        return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
    }

    public static boolean isWiredHeadsetOn2(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Only output devices are scanned, so a headset microphone alone does not count.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * 该 Activity 是否为本应用任务栈的栈顶
     */
    public static boolean isActivityOnTop(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task with a known top activity is compared; the loop returns on it and
        // never checks later tasks.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info.topActivity != null) {
                // The match is on class name, so any instance of the same activity class counts.
                return info.topActivity.getClassName().equals(activity.getClass().getName());
            }
        }
        return false;
    }
}
