/*
 * Callbacks for call events; incoming and busy calls also carry their raw pushData string.
 */
package com.meltevel.talkback.rc.rtc.listener;

import com.meltevel.talkback.rc.rtc.bean.CallInfo;

/**
 * 对讲事件：来电、忙线时又来电、对方挂断、被挤下线
 */
public interface CallEventListener {

    void onIncomingCall(CallInfo callInfo, String pushData);

    void onBusyCall(CallInfo callInfo, String pushData, boolean inCall);

    void onCallClosed(CallInfo callInfo);

    void onKickedOffline();
}
