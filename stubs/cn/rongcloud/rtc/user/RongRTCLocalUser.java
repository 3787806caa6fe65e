// Stand-in for Rong RTC's RongRTCLocalUser (cn.rongcloud.sdk:rtc_lib, not served here).
package cn.rongcloud.rtc.user;

import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;

public class RongRTCLocalUser {
    private final String userId;

    public RongRTCLocalUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** Publishing into a local room has no one to send to, so it succeeds at once. */
    public void publishDefaultAVStream(RongRTCResultUICallBack callBack) {
        callBack.onSuccess();
    }
}
