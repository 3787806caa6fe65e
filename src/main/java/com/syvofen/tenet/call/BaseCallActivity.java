/*
 * Provides the shared call-screen lifecycle. onCreate lays out the subclass, registers this
 * activity as CallManager's state listener and tells CallModuleManager the view has loaded, then
 * runs initView and initData. The ring, vibration and unanswered-call timer are started through
 * startRing and startVibrate, and stopped on connect, in finishCall and in onDestroy. onDestroy
 * also releases the proximity wake lock and sends the matching module notice. All delayed work
 * runs on one main-thread Handler.
 */
package com.syvofen.tenet.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.RTCErrorCode;

import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.talkback.rc.rtc.CallManager;
import com.meltevel.talkback.rc.rtc.listener.CallStateListener;

/**
 * 通话页基类：登记为 CallManager 的通话状态监听，管理来电铃声、振动、距离感应熄屏与通话权限；
 * 子类给出布局（setContentLayout）和数据（initData）
 */
public abstract class BaseCallActivity extends AppCompatActivity
        implements CallStateListener, ProximitySensorHelper.ProximityListener {

    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    /**
     * requestCallPermissions picks one of these arrays by call type and requests the whole array
     * at once.
     */
    public static final String[] VIDEO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * 无人接听时铃声响这么久后自动挂断（isAutoHangupEnabled 为 true 时）
     */
    private static final long RING_TIMEOUT_MILLIS = 60 * 1000L;
    /**
     * runDelayed 的延时，留出时间让提示与挂断消息发出
     */
    private static final long DELAY_MILLIS = 1000L;

    protected boolean finishing;
    protected ProximitySensorHelper proximityHelper;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer ringPlayer;
    private Vibrator vibrator;
    private PowerManager.WakeLock proximityWakeLock;

    /**
     * Checks again when it fires, so a call answered or ended in the meantime is left alone.
     * finishCall(false) follows reject, so no hangUp is sent on top of it.
     */
    private final Runnable ringTimeout = new Runnable() {
        @Override
        public void run() {
            if (isAutoHangupEnabled() && CallManager.getInstance().isRinging()) {
                CallManager.getInstance().reject();
                finishCall(false);
            }
        }
    };

    protected abstract void setContentLayout();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first so that initView and initData, which run last, can look up views.
        setContentLayout();
        proximityHelper = new ProximitySensorHelper(this);
        CallManager.getInstance().setCallStateListener(this);
        CallModuleManager.getInstance().onViewLoaded();
        initView();
        initData();
    }

    protected void initView() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent when this activity is reused.
        setIntent(intent);
    }

    /**
     * 语音通话要录音权限，视频通话另要相机；已全部授予时返回 true，否则发起申请并返回 false，
     * 结果回到 onRequestPermissionsResult(requestCode)
     */
    protected boolean requestCallPermissions(int requestCode) {
        String[] permissions = CallManager.getInstance().isAudioCall() ? AUDIO_PERMISSIONS : VIDEO_PERMISSIONS;
        for (String permission : permissions) {
            // A single missing permission requests the whole array. In a video call with audio
            // granted but camera not, both are requested and false is returned.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 为 true 时，来电响铃 RING_TIMEOUT_MILLIS 无人接听即自动拒接
     */
    public boolean isAutoHangupEnabled() {
        return true;
    }

    /**
     * 来电信息显示后由子类调用；基类无事要做
     */
    protected void onCallInfoLoaded() {
    }

    @Override
    public void onCallConnected() {
        stopRing();
        stopVibrate();
    }

    @Override
    public void onCallDurationChanged(long seconds) {
    }

    @Override
    public void onCallEnded(boolean overLimit) {
        finishCall(false);
    }

    @Override
    public void onCallError(RTCErrorCode code, String message) {
        ToastUtils.showToast(this, message);
        finishCall(false);
    }

    /**
     * 结束通话：停铃声与振动，不再接收通话状态；locally 为 true 时由本端挂断
     */
    public void finishCall(boolean locally) {
        // The activity is not closed here. stopRing also cancels the ring timeout, and clearing
        // the listener stops further CallManager callbacks to this screen.
        stopRing();
        stopVibrate();
        if (locally) {
            // hangUp is called only when this side ends the call; the remote-end, error and
            // timeout paths pass false.
            CallManager.getInstance().hangUp(0L);
        }
        CallManager.getInstance().setCallStateListener(null);
    }

    protected void runDelayed(Runnable runnable) {
        // Posted on the main-looper handler, and dropped in onDestroy if still pending.
        handler.postDelayed(runnable, DELAY_MILLIS);
    }

    protected void showToast(int messageRes) {
        ToastUtils.showToast(this, messageRes);
    }

    /**
     * 状态文字（如"等待接听"）闪烁
     */
    protected void startStateAnimation(TextView stateView) {
        // Fades from 1 to 0.3 over 800 ms and back again, repeating, so one blink takes 1.6 s.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        stateView.startAnimation(animation);
    }

    /**
     * 循环播放来电铃声，并开始无人接听计时
     */
    protected void startRing() {
        // Stopping first makes a repeated call replace the player and timer rather than stack
        // them. If MediaPlayer.create returns null, the timeout is still armed.
        stopRing();
        ringPlayer = MediaPlayer.create(this, R.raw.call_incomming);
        if (ringPlayer != null) {
            ringPlayer.setLooping(true);
            ringPlayer.start();
        }
        handler.postDelayed(ringTimeout, RING_TIMEOUT_MILLIS);
    }

    protected void stopRing() {
        handler.removeCallbacks(ringTimeout);
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    /**
     * 静音或振动模式下不振动
     */
    protected void startVibrate() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Only silent ringer mode skips vibration; in vibrate and normal modes the pattern still
        // runs.
        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Waits 500 ms, then vibrates for 1000 ms; repeat index 0 loops from the start until
            // cancel is called.
            vibrator.vibrate(new long[]{500, 1000}, 0);
        }
    }

    protected void stopVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * 贴近耳朵时熄屏，离开时亮屏
     */
    @Override
    public void onProximityChanged(boolean isClose) {
        // The wake lock is created on first use and kept for later readings.
        if (proximityWakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getClass().getSimpleName());
        }
        // The isHeld checks keep acquire and release paired, so two close readings in a row hold
        // the lock once, and one far reading frees it.
        if (isClose && !proximityWakeLock.isHeld()) {
            proximityWakeLock.acquire();
        } else if (!isClose && proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        stopRing();
        stopVibrate();
        // Drops any runDelayed work still queued, so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        if (proximityHelper != null) {
            proximityHelper.stop();
        }
        if (proximityWakeLock != null && proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }
        // Pairs with onViewLoaded in onCreate.
        CallModuleManager.getInstance().onViewDestroy();
        super.onDestroy();
    }
}
