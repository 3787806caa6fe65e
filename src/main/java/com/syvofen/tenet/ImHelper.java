/*
 * Static helpers that tie the RongIM connection to the call module. connect opens an RTC
 * connection only when the IM client is neither connected nor connecting, and on success it passes
 * the token and mobile to CallModuleManager. disconnect closes an open or opening connection and
 * resets the call module. initPush sets up vendor push channels, RtcConnection and the call module
 * under one app key.
 */
package com.syvofen.tenet;

import android.app.Application;

import com.syvofen.tenet.call.CallModuleManager;
import com.syvofen.tenet.call.CallNotificationModule;
import com.meltevel.talkback.rc.rtc.RtcConnection;
import com.meltevel.talkback.rc.rtc.listener.ConnectListener;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

public class ImHelper {

    public static void connect(final String token, final String mobile, final RongIMClient.ConnectCallback connectCallback) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        // If the client is already connected or connecting, nothing is sent and connectCallback
        // receives no callback at all.
        if (currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED &&
                currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            RtcConnection.connect(token, new ConnectListener() {
                @Override
                public void onTokenIncorrect() {
                    // connectCallback may be null, so each branch checks it before forwarding.
                    if(connectCallback!=null){
                        connectCallback.onTokenIncorrect();
                    }
                }

                @Override
                public void onSuccess(String userId) {

                    if(connectCallback!=null){
                        connectCallback.onSuccess(userId);
                    }
                    // The call module learns of the connection only on success, and only after the
                    // caller's callback returns; errors and bad tokens leave it untouched.
                    CallModuleManager.getInstance().onConnected(token);
                    CallModuleManager.getInstance().setMobile(mobile);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if(connectCallback!=null){
                        connectCallback.onError(errorCode);
                    }
                }
            });
        }
    }

    public static void disconnect(boolean isPush) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ||
                currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            RtcConnection.disconnect2(isPush, false);
        }
        // This runs even when no connection was open, so the call module is reset whatever the
        // current state.
        CallModuleManager.getInstance().onDisconnected();
    }

    //设置推送并初始化通话模块
    public static void initPush(Application application){
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                .enableHWPush(true)
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
                .enableVivoPush(true)
                .build());

        // The same key is passed to onInitialized below, so the RTC layer and the call module are
        // set up with one app key.
        RtcConnection.init(application, "YOUR_RONG_APP_KEY", true, true);
        // init must come before getInstance on the next line, which depends on the instance set up
        // here.
        CallModuleManager.init(application, new CallNotificationModule());
        CallModuleManager.getInstance().onInitialized("YOUR_RONG_APP_KEY");
    }
}
