// Stand-in for Rong RTC's RongRTCEngine (cn.rongcloud.sdk:rtc_lib, not served here): rooms are local, with no media server and no network.
package cn.rongcloud.rtc;

import android.content.Context;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.user.RongRTCLocalUser;

import io.rong.imlib.RongIMClient;

/**
 * Joining needs a connected IM client; the joined room holds only the local user, since no other
 * party can reach it here.
 */
public class RongRTCEngine {
    private static final RongRTCEngine instance = new RongRTCEngine();

    public static RongRTCEngine getInstance() {
        return instance;
    }

    public void joinRoom(String roomId, JoinRoomUICallBack callBack) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callBack.onFailed(RTCErrorCode.UnknownError);
            return;
        }
        callBack.onSuccess(new RongRTCRoom(roomId, new RongRTCLocalUser(RongIMClient.getInstance().getCurrentUserId())));
    }

    public void quitRoom(String roomId, RongRTCResultUICallBack callBack) {
        callBack.onSuccess();
    }

    public RongRTCVideoView createVideoView(Context context) {
        return new RongRTCVideoView(context);
    }
}
