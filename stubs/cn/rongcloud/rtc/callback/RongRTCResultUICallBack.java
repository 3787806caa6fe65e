// Stand-in for Rong RTC's RongRTCResultUICallBack (cn.rongcloud.sdk:rtc_lib, not served here).
package cn.rongcloud.rtc.callback;

import cn.rongcloud.rtc.RTCErrorCode;

public abstract class RongRTCResultUICallBack {

    public void onSuccess() {
        onUiSuccess();
    }

    public void onFailed(RTCErrorCode errorCode) {
        onUiFailed(errorCode);
    }

    public abstract void onUiSuccess();

    public abstract void onUiFailed(RTCErrorCode errorCode);
}
