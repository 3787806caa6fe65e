/*
 * Static entry points for the IM connection: init sets up the IM client and then CallManager,
 * connect relays the connect result to a ConnectListener, and disconnect2 can signal the peer
 * before going offline.
 */
package com.meltevel.talkback.rc.rtc;

import android.app.Application;

import io.rong.common.rlog.RLog;
import io.rong.imlib.RongIMClient;

import com.meltevel.talkback.rc.rtc.listener.ConnectListener;

/**
 * IM连接
 */
public class RtcConnection {

    /**
     * 连接服务器
     *
     * @param token    token
     * @param listener 连接监听
     */
    public static void connect(String token, final ConnectListener listener) {
        // Each callback is forwarded unchanged, so listener must not be null.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode e) {
                listener.onError(e);
            }

            @Override
            public void onTokenIncorrect() {
                listener.onTokenIncorrect();
            }

            @Override
            public void onSuccess(String s) {
                listener.onSuccess(s);
            }
        });
    }

    /**
     * 断开连接
     *
     * @param enablePush  是否接收推送通知
     * @param checkCalled 是否检查通话状态，为true时若不在空闲状态会先发送挂断或拒接消息
     */
    public static void disconnect2(boolean enablePush, boolean checkCalled) {
        try {
            RLog.i("TenetRTCAs", "disconnect enablePush: " + enablePush + ", checkCalled: " + checkCalled);
            // In a call the peer gets hang-up status 3, otherwise (ringing) reject status 2;
            // CallManager's own state is not reset here.
            if (checkCalled && !CallManager.getInstance().isIdle()) {
                //正在通话中，主动结束通话
                if (CallManager.getInstance().isInCall()) {
                    CallManager.getInstance().sendStatus(3, "挂断");
                } else {
                    CallManager.getInstance().sendStatus(2, "拒接");
                }
            }
        } catch (Exception e) {
            // A failure while signalling is logged, and the disconnect below still runs.
            RLog.e("TenetRTCAs", e.getMessage());
        }

        if (enablePush) {
            RongIMClient.getInstance().disconnect();
        } else {
            RongIMClient.getInstance().logout();
        }
    }

    /**
     * 初始化
     *
     * @param application   Application
     * @param appKey       appkey
     * @param openMode     是否开启调试模式
     * @param receivePush  是否接收推送
     */
    public static final void init(Application application, String appKey, boolean openMode, boolean receivePush) {
        // The IM client is initialised before CallManager.init, which registers its listeners on
        // that client.
        RongIMClient.init(application, appKey, receivePush);
        CallManager.getInstance().init();
        RtcLog.debugEnabled = openMode;
    }
}
