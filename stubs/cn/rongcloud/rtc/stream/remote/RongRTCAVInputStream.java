// Stand-in for Rong RTC's RongRTCAVInputStream (cn.rongcloud.sdk:rtc_lib, not served here): a remote user's audio or video stream.
package cn.rongcloud.rtc.stream.remote;

import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.stream.MediaType;

public class RongRTCAVInputStream {
    private final MediaType mediaType;
    private RongRTCVideoView videoView;

    public RongRTCAVInputStream(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setRongRTCVideoView(RongRTCVideoView videoView) {
        // The view is only stored here. Rong RTC draws the stream on it.
        this.videoView = videoView;
    }
}
