/*
 * Shows an incoming call and lets the user accept it as video or audio, or reject it. Once
 * connected it shows controls for speaker, mute, hang-up and a door or gate action. initData
 * checks the CallManager connection, builds the incoming buttons and asks for permissions with
 * request code 100; once they are granted, refreshCallInfo fills in the caller. Clicks pass
 * through OnClickAspect as a ClickAdvice closure before reaching the static handleClick. The muted
 * and speakerOn fields carry the user's choices into onCallConnected, and the finishing flag turns
 * any later click into another finish.
 */
package com.syvofen.tenet.call;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.utils.FinLog;

import com.alibaba.fastjson.JSONObject;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.util.BluetoothUtil;
import com.syvofen.tenet.util.HeadsetInfo;
import com.meltevel.talkback.rc.rtc.CallManager;
import com.meltevel.talkback.rc.rtc.RtcLog;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;

import io.rong.imkit.utilities.PermissionCheckUtil;

import okhttp3.Request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RongCallActivity extends BaseCallActivity implements View.OnClickListener {
    /**
     * Static description of onClick(View), built once by initJoinPoints. onClick combines it with
     * each click to form the join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private ImageView openDoorButton;
    private TextView connectedNameText;
    private TextView connectedNumberText;
    private TextView stateText;
    private TextView incomingNameText;
    private TextView incomingNumberText;
    private String mobile;
    private FrameLayout buttonLayout;
    private FrameLayout videoPreviewContainer;
    private LinearLayout incomingInfoLayout;
    private LinearLayout connectedInfoLayout;
    private LayoutInflater layoutInflater;
    /**
     * Toggled by the mute button and reapplied to the microphone when the call connects.
     */
    private boolean muted = false;
    /**
     * Starts true. onCallConnected turns it off when a wired or Bluetooth headset is present, and
     * the hands-free button toggles it.
     */
    private boolean speakerOn = true;

    @Override
    protected void setContentLayout(){
        setContentView(R.layout.activity_rong_call);
    }

    @Override
    public void onCallConnected() {
        super.onCallConnected();
        stopRing();
        // The preview only appears for video calls; audio calls hide the container entirely.
        videoPreviewContainer.setVisibility(CallManager.getInstance().isVideoCall() ? View.VISIBLE : View.GONE);
        showConnectedInfo();
        // Inflated without a parent and then swapped in for the incoming buttons, so the ids
        // looked up below resolve to the connected-call controls.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.layout_rong_call_btn_connected, null);
        linearLayout.findViewById(R.id.handFreeLayout).setOnClickListener(this);
        linearLayout.findViewById(R.id.muteLayout).setOnClickListener(this);
        linearLayout.findViewById(R.id.muteLayout).setEnabled(true);
        linearLayout.findViewById(R.id.hangupLayout).setOnClickListener(this);
        buttonLayout.removeAllViews();
        buttonLayout.addView(linearLayout);

        //恢复状态
        RongRTCCapture.getInstance().muteMicrophone(muted);
        // Mute may have been set before the call connected, so the button's selected state and
        // icon are made to match the microphone.
        View muteView = buttonLayout.findViewById(R.id.muteLayout);
        if(muteView!=null){
            muteView.setSelected(muted);
        }
        ImageView btnMute = buttonLayout.findViewById(R.id.muteImage);
        btnMute.setImageResource(muted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);

        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        //耳机插入时，不使用扬声器
        if(audioManager.isWiredHeadsetOn() || BluetoothUtil.isBluetoothHeadsetConnected()){
            // A headset keeps audio off the speaker, and the same flag then disables the
            // hands-free button below.
            speakerOn = false;
        }
        RongRTCCapture.getInstance().setEnableSpeakerphone(speakerOn);
        ImageView handFreeImage = buttonLayout.findViewById(R.id.handFreeImage);
        handFreeImage.setImageResource(speakerOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);

        View handFreeLayout = buttonLayout.findViewById(R.id.handFreeLayout);
        handFreeLayout.setSelected(speakerOn);
        // With speakerOn false, the hands-free button is neither enabled nor clickable, so the
        // speaker cannot be turned on while a headset is in.
        handFreeLayout.setEnabled(speakerOn);
        handFreeLayout.setClickable(speakerOn);
    }

    private void showIncomingButtons() {
        startStateAnimation(stateText);
        // Same pattern as the connected buttons: the incoming set replaces whatever buttonLayout
        // currently holds.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.layout_rong_call_btn_incoming, null);
        linearLayout.findViewById(R.id.videoCallLayout).setOnClickListener(this);
        linearLayout.findViewById(R.id.audioCallLayout).setOnClickListener(this);
        linearLayout.findViewById(R.id.hangupLayout).setOnClickListener(this);
        startVibrate();
        videoPreviewContainer.setVisibility(View.GONE);
        buttonLayout.removeAllViews();
        buttonLayout.addView(linearLayout);

        startRing();
        // A headset already present when ringing starts is reported as a Bluetooth connection.
        // onHeadsetChanged then both turns off the speaker and starts SCO, provided the activity
        // is on top.
        if (BluetoothUtil.isBluetoothHeadsetConnected() || BluetoothUtil.isWiredHeadsetOn2(this)) {
            onHeadsetChanged(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        videoPreviewContainer = findViewById(R.id.videoPreviewContainer);
        stateText = findViewById(R.id.state);
        buttonLayout = findViewById(R.id.buttonLayout);

        connectedInfoLayout = findViewById(R.id.connectedInfoLayout);
        connectedNumberText = findViewById(R.id.connectedInfoNo);
        connectedNameText = findViewById(R.id.connectedInfoName);

        incomingInfoLayout = findViewById(R.id.incomingInfoLayout);
        incomingNumberText = findViewById(R.id.incomingInfoNo);
        incomingNameText = findViewById(R.id.incomingInfoName);

        // refreshCallInfo shows or hides this button, and its icon depends on the call type.
        openDoorButton = findViewById(R.id.openOpt);
        openDoorButton.setOnClickListener(this);

        CallUiHelper.initWindow(this);
        CallUiHelper.adjustLayout(this, connectedInfoLayout);
        CallUiHelper.adjustLayout(this, incomingInfoLayout);

        // Hands the container to CallManager, which uses it for the video view.
        CallManager.getInstance().setVideoContainer(videoPreviewContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the code passed to requestCallPermissions. Permissions are rechecked directly,
        // choosing the audio or video set by call type, and a refusal ends the call.
        if (requestCode == 100) {
            boolean granted;
            if (CallManager.getInstance().isAudioCall()) {
                granted = PermissionCheckUtil.checkPermissions(this, BaseCallActivity.AUDIO_PERMISSIONS);
            } else {
                granted = PermissionCheckUtil.checkPermissions(this, BaseCallActivity.VIDEO_PERMISSIONS);
            }
            if (granted) {
                refreshCallInfo();
            } else {
                finishCall(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isAutoHangupEnabled() {
        return false;
    }

    /**
     * Left empty, so the back key does nothing and the screen is left only through the call
     * buttons or by finishing the call.
     */
    @Override
    public void onBackPressed() {
    }

    private void showConnectedInfo() {
        connectedInfoLayout.setVisibility(View.VISIBLE);
        incomingInfoLayout.setVisibility(View.GONE);
    }

    private void showIncomingInfo() {
        connectedInfoLayout.setVisibility(View.GONE);
        incomingInfoLayout.setVisibility(View.VISIBLE);
    }

    private void refreshCallInfo() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        if (callInfo != null) {
            connectedNumberText.setText(callInfo.getNumber());
            connectedNameText.setText(callInfo.getName());
            incomingNumberText.setText(callInfo.getNumber());
            incomingNameText.setText(callInfo.getName());
            // Type 1 gets the gate icon and every other type gets the door icon, matching the
            // openBrake and openDoor branches in handleClick.
            if (callInfo.getType() != 1) {
                openDoorButton.setImageResource(R.drawable.ic_call_open_door);
            } else {
                openDoorButton.setImageResource(R.drawable.ic_call_open_brake);
            }
            openDoorButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            openDoorButton.setVisibility(View.INVISIBLE);
        }

        // Always switches to the incoming info, even when no call info was found.
        showIncomingInfo();
        onCallInfoLoaded();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the extra from the new intent, because getIntent is not yet replaced with the new
        // one here.
        mobile = intent.getStringExtra("mobile");
        super.onNewIntent(intent);
        // When permissions are already granted, the info refreshes now; otherwise the permission
        // result callbacks refresh it.
        if (requestCallPermissions(100)) {
            refreshCallInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // 点击经切面处理后回调 handleClick
        try {
            // Pairs the static part with this activity and the clicked view. ClickAdvice receives
            // the same three values in the order handleClick expects.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // handleClick runs only when the aspect runs the closure it is given.
            OnClickAspect.aspectOf().throttleClick(
                    new ClickAdvice(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; all state is read through
     * rongCallActivity.
     */
    static final void handleClick(RongCallActivity rongCallActivity, View v, JoinPoint joinPoint) {
        // Once finishCall has run, any click finishes the call again instead of acting on the
        // button.
        if (rongCallActivity.finishing) {
            rongCallActivity.finishCall(false);
            return;
        }

        if (v.getId() == R.id.videoCallLayout) {
            // The video button passes 1 and the audio button passes 2 to accept.
            CallManager.getInstance().accept(rongCallActivity, 1);
        } else if (v.getId() == R.id.audioCallLayout) {
            CallManager.getInstance().accept(rongCallActivity, 2);
        } else if (v.getId() == R.id.handFreeLayout) {
            // Flips the speaker flag and mirrors it in the engine, the button's selected state and
            // its icon. The mute branch below does the same for the microphone.
            rongCallActivity.speakerOn = !rongCallActivity.speakerOn;
            RongRTCCapture.getInstance().setEnableSpeakerphone(rongCallActivity.speakerOn);
            v.setSelected(rongCallActivity.speakerOn);
            ((ImageView) v.findViewById(R.id.handFreeImage)).setImageResource(rongCallActivity.speakerOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);
        } else if (v.getId() == R.id.muteLayout) {
            rongCallActivity.muted = !rongCallActivity.muted;
            RongRTCCapture.getInstance().muteMicrophone(rongCallActivity.muted);
            v.setSelected(rongCallActivity.muted);
            ((ImageView) v.findViewById(R.id.muteImage)).setImageResource(rongCallActivity.muted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);
        } else if (v.getId() == R.id.hangupLayout) {
            rongCallActivity.stopVibrate();
            // An active call is hung up with a delay of 0, while a call not yet in progress is
            // rejected. Vibration and ring stop either way.
            if (CallManager.getInstance().isInCall()) {
                CallManager.getInstance().hangUp(0L);
            } else {
                CallManager.getInstance().reject();
            }
            rongCallActivity.stopRing();
        } else if (v.getId() == R.id.openOpt) {
            CallInfo callInfo = CallManager.getInstance().getCallInfo();
            if (callInfo != null) {
                if (callInfo.getType() != 1) {
                    rongCallActivity.openDoor();
                } else {
                    rongCallActivity.openBrake();
                }
                // If the door or gate is opened while the call is still ringing, the call is hung
                // up with 3000 instead of the 0 the hang-up button uses.
                if (!CallManager.getInstance().isInCall()) {
                    CallManager.getInstance().hangUp(3000L);
                }
            }
        }

    }

    private void openBrake() {
        CallInfo info = CallManager.getInstance().getCallInfo();
        if (info == null) {
            return;
        }
        // Disabled while the request runs and re-enabled by both callbacks, so repeated taps
        // cannot send overlapping requests.
        openDoorButton.setEnabled(false);
        PeopleRegApi.getInstance().openRoadGate(info.getDeviceId(), info.getAreaId(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                // An unparseable response is treated like a network failure, reusing onFailure to
                // show the toast and re-enable the button.
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    RongCallActivity.this.showToast(R.string.open_brake_success);
                } else {
                    RongCallActivity.this.showToast(R.string.open_brake_failure);
                }
                openDoorButton.setEnabled(true);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                RongCallActivity.this.showToast(R.string.open_brake_failure);
                openDoorButton.setEnabled(true);
            }
        });

    }

    private void openDoor() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        if (callInfo == null) {
            return;
        }
        // Builds {"status":7,"data":"..."}, where data holds the inner object as a JSON string
        // rather than as a nested object.
        JSONObject data = new JSONObject();
        data.put("status", 7);
        JSONObject inner = new JSONObject();
        inner.put("phoneNum", mobile);
        inner.put("des", "开门");

        data.put("data", inner.toJSONString());
        // The success toast follows the send immediately and does not wait for any reply.
        CallManager.getInstance().sendMessage2(callInfo.getTargetId(), data.toJSONString());
        showToast(R.string.open_door_success);
    }

    @Override
    protected void onDestroy() {
        // Stops the ring before the base teardown.
        stopRing();
        super.onDestroy();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Same check as onActivityResult, so the outcome does not depend on grantResults.
        if (requestCode == 100) {
            boolean granted;
            if (CallManager.getInstance().isAudioCall()) {
                granted = PermissionCheckUtil.checkPermissions(this, BaseCallActivity.AUDIO_PERMISSIONS);
            } else {
                granted = PermissionCheckUtil.checkPermissions(this, BaseCallActivity.VIDEO_PERMISSIONS);
            }
            if (granted) {
                refreshCallInfo();
            } else {
                finishCall(false);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void finishCall(boolean locally) {
        super.finishCall(locally);
        // Set after the base call; handleClick reads it to treat later clicks as another finish.
        finishing = true;
        // The activity closes after the delay that runDelayed applies, not at once.
        runDelayed(new Runnable() {
            @Override
            public void run() {
                RongCallActivity.this.finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sensor is released while the activity is not in front.
        if (proximityHelper != null) {
            proximityHelper.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FinLog.v("AudioPlugin", "---single activity onResume---");
        // Returning to a screen whose call info is gone finishes it. Otherwise, audio calls
        // restart the proximity sensor with this activity as the listener.
        if (CallManager.getInstance().getCallInfo() != null) {
            if (proximityHelper != null && CallManager.getInstance().isAudioCall()) {
                proximityHelper.start(this);
            }
        } else {
            finishCall(false);
        }
    }

    @Override
    protected void initData() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        RtcLog.log(CallManager.class.getSimpleName(),
                "RongCallActivity initData isConnected：" + CallManager.getInstance().isConnected()
                        + ", callInfo data: " + (callInfo != null ? callInfo.toString() : "null"));
        // Either a lost connection or missing call info ends the call before any view work is
        // done.
        if (!CallManager.getInstance().isConnected() || CallManager.getInstance().getCallInfo() == null) {
            finishCall(false);
        } else {
            CallManager.getInstance().sendAllowHangup();
            mobile = getIntent().getStringExtra("mobile");
            // Must be set before showIncomingButtons, which inflates its layout with it.
            layoutInflater = LayoutInflater.from(this);
            showIncomingButtons();
            if (requestCallPermissions(100)) {
                refreshCallInfo();
            }
        }
    }

    /**
     * 耳机连接后禁用扬声器，蓝牙耳机时切换到通话模式并开启 SCO；
     * 断开后恢复扬声器
     */
    public void onHeadsetChanged(HeadsetInfo event) {
        // Events are ignored unless this activity is on top.
        if (event == null || !BluetoothUtil.isActivityOnTop(this)) {
            FinLog.v("bugtags", "RongCallActivity 不在前台！");
            return;
        }
        FinLog.v("bugtags", "Insert=" + event.isConnected() + ",headsetInfo.getType=" + event.getType().getValue());
        try {
            if (event.isConnected()) {
                RongRTCCapture.getInstance().setEnableSpeakerphone(false);
                View handFreeLayout = null;
                if (buttonLayout != null) {
                    handFreeLayout = buttonLayout.findViewById(R.id.handFreeLayout);
                }
                if (handFreeLayout != null) {
                    handFreeLayout.setSelected(false);
                    handFreeLayout.setEnabled(false);
                    handFreeLayout.setClickable(false);
                }

                // For Bluetooth, audio goes into communication mode and is routed over SCO with
                // the speaker off.
                if (event.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    mAudioManager.startBluetoothSco();
                    mAudioManager.setBluetoothScoOn(true);
                    mAudioManager.setSpeakerphoneOn(false);
                }
            } else {
                //判断是否为有线耳机
                if (event.getType() == HeadsetInfo.HeadsetType.WiredHeadset && BluetoothUtil.isBluetoothHeadsetConnected()) {
                    // Unplugging a wired headset while a Bluetooth headset is still connected
                    // leaves the speaker off.
                    return;
                }

                // Any other disconnect turns the speaker back on and re-enables the hands-free
                // button.
                RongRTCCapture.getInstance().setEnableSpeakerphone(true);

                //底部：开启免提开关
                View handFreeLayout = buttonLayout.findViewById(R.id.handFreeLayout);
                if (handFreeLayout != null) {
                    handFreeLayout.setSelected(true);
                    handFreeLayout.setEnabled(true);
                    handFreeLayout.setClickable(true);
                }
            }
        } catch (Exception e) {
            // Any failure during the audio switch is logged and swallowed, so the event does not
            // propagate.
            e.printStackTrace();
            FinLog.v("bugtags", "RongCallActivity->onEventMainThread Error=" + e.getMessage());
        }
    }

    static {
        // Runs once at class load, so onClickJoinPoint exists before the first click.
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory aspectFactory = new Factory("RongCallActivity.java", RongCallActivity.class);
        // Describes the execution of onClick(View) in this class.
        onClickJoinPoint = aspectFactory.makeSJP("method-execution",
                aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.tenet.call.RongCallActivity", "android.view.View",
                        "view", "", "void"), 214);
    }

    // 原样抛出切面可能抛出的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
