// Stand-in for Rong RTC's JoinRoomUICallBack (cn.rongcloud.sdk:rtc_lib, not served here).
package cn.rongcloud.rtc.callback;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.room.RongRTCRoom;

public abstract class JoinRoomUICallBack {

    /**
     * This stub calls onUiSuccess on the caller's thread, whereas the SDK hands the result to the
     * main thread.
     */
    public void onSuccess(RongRTCRoom room) {
        onUiSuccess(room);
    }

    public void onFailed(RTCErrorCode errorCode) {
        onUiFailed(errorCode);
    }

    protected abstract void onUiSuccess(RongRTCRoom room);

    protected abstract void onUiFailed(RTCErrorCode errorCode);
}
