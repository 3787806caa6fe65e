// Stand-in for Rong RTC's RongRTCCapture (cn.rongcloud.sdk:rtc_lib, not served here): the local microphone, speaker and camera switches; no devices here.
package cn.rongcloud.rtc.stream.local;

public class RongRTCCapture {
    private static final RongRTCCapture instance = new RongRTCCapture();

    private boolean microphoneMuted;
    private boolean speakerphoneEnabled;
    private boolean localVideoMuted;

    public static RongRTCCapture getInstance() {
        return instance;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void setEnableSpeakerphone(boolean enable) {
        speakerphoneEnabled = enable;
    }

    /** No camera captures here, so there is nothing to stop. */
    public void stopCameraCapture() {
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }
}
