// Stand-in for Rong RTC's RongRTCEventsListener (cn.rongcloud.sdk:rtc_lib, not served here): events of a joined room.
package cn.rongcloud.rtc.events;

import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import io.rong.imlib.model.Message;

import java.util.List;

public interface RongRTCEventsListener {
    void onRemoteUserPublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> streams);

    void onRemoteUserAudioStreamMute(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean mute);

    void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean enable);

    void onRemoteUserUnpublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> streams);

    void onUserJoined(RongRTCRemoteUser remoteUser);

    void onUserLeft(RongRTCRemoteUser remoteUser);

    void onUserOffline(RongRTCRemoteUser remoteUser);

    void onVideoTrackAdd(String userId, String tag);

    void onFirstFrameDraw(String userId, String tag);

    void onLeaveRoom();

    void onReceiveMessage(Message message);
}
