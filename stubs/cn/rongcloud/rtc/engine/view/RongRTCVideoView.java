// Stand-in for Rong RTC's RongRTCVideoView (cn.rongcloud.sdk:rtc_lib, not served here): the surface a video stream is drawn on.
package cn.rongcloud.rtc.engine.view;

import android.content.Context;
import android.view.SurfaceView;

public class RongRTCVideoView extends SurfaceView {
    public RongRTCVideoView(Context context) {
        super(context);
    }
}
