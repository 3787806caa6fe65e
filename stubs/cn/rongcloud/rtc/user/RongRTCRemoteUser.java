// Stand-in for Rong RTC's RongRTCRemoteUser (cn.rongcloud.sdk:rtc_lib, not served here): the other party in a room.
package cn.rongcloud.rtc.user;

import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;

import java.util.ArrayList;
import java.util.List;

public class RongRTCRemoteUser {
    private final String userId;
    private final List<RongRTCAVInputStream> streams = new ArrayList<>();

    public RongRTCRemoteUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RongRTCAVInputStream> getRemoteAVStreams() {
        return streams;
    }

    /**
     * Reports success at once and subscribes nothing, so getRemoteAVStreams stays empty. The SDK
     * answers only after the server subscription completes.
     */
    public void subscribeAVStream(List<RongRTCAVInputStream> streams, RongRTCResultUICallBack callBack) {
        callBack.onSuccess();
    }
}
