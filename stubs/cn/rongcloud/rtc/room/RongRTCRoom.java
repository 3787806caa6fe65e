// Stand-in for Rong RTC's RongRTCRoom (cn.rongcloud.sdk:rtc_lib, not served here): a local room with the local user only.
package cn.rongcloud.rtc.room;

import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import java.util.ArrayList;
import java.util.List;

public class RongRTCRoom {
    private final String roomId;
    private final RongRTCLocalUser localUser;
    private final List<RongRTCEventsListener> listeners = new ArrayList<>();

    public RongRTCRoom(String roomId, RongRTCLocalUser localUser) {
        this.roomId = roomId;
        this.localUser = localUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public RongRTCLocalUser getLocalUser() {
        return localUser;
    }

    /** No remote user joins a local room, so this is always null. */
    public RongRTCRemoteUser getRemoteUser(String userId) {
        return null;
    }

    public void registerEventsListener(RongRTCEventsListener listener) {
        // Listeners are kept here but never called, whereas Rong RTC calls them on room events.
        listeners.add(listener);
    }

    public void unRegisterEventsListener(RongRTCEventsListener listener) {
        listeners.remove(listener);
    }
}
