/*
 * Callbacks for a call's lifecycle: connection, elapsed seconds, end and RTC errors.
 */
package com.meltevel.talkback.rc.rtc.listener;

import cn.rongcloud.rtc.RTCErrorCode;

/**
 * 通话状态：接通、通话时长（秒）、结束、出错
 */
public interface CallStateListener {

    void onCallConnected();

    void onCallDurationChanged(long seconds);

    /**
     * @param overLimit 通话超过最长时长（或对方因此挂断）时为 true
     */
    void onCallEnded(boolean overLimit);

    void onCallError(RTCErrorCode code, String message);
}
