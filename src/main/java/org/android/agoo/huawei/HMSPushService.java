/*
 * Receives Huawei push callbacks by extending the Rong IM HMS service, calling the base handling
 * first in each override. Every message may trigger a ping intent to an external channel service.
 * Its data is passed as bytes to a lazily created AgooFactory under the "huawei" source, then
 * checked for a VoIP payload that shows a call notification while the IM connection is down. New
 * tokens are routed to HMSConfigManager.
 */
package org.android.agoo.huawei;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.push.RemoteMessage;
import com.syvofen.tenet.util.CallPushNotifier;
import com.taobao.accs.utl.ALog;
import com.meltevel.talkback.rc.rtc.CallManager;
import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;

import io.rong.imlib.RongIMClient;

import org.android.agoo.control.AgooFactory;

public class HMSPushService extends io.rong.push.platform.hms.HMSPushService {
    private static final String EXTRA_HMS_PUSH_VOIP = "hms_push_voip";
    private static final String TAG = HMSPushService.class.getSimpleName();

    /**
     * Created on the first message and reused for later messages handled by this service instance.
     */
    private AgooFactory agooFactory;

    /**
     * Keeps the text before the first colon, e.g. "Caller: incoming" gives "Caller"; a title
     * without a colon is returned whole, and a null or empty title gives "".
     */
    private String formatCallPushTitle(String title){
        if (StringUtils2.isEmpty(title)) return "";
        if (title.indexOf(":") == -1) return title;
        return title.substring(0, title.indexOf(":"));
    }

    private void handleRemoteCallMessage(RemoteMessage remoteMessage){
        // Notifications are shown only on Android 8.0 (API 26) or later, and only while the IM
        // client is neither connected nor connecting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)
            return;
        Logger.log("HMSPushService onMessageReceived remoteMessage [ "+ remoteMessage.getData() +" ]");

        try {
            JSONObject data = JSON.parseObject(remoteMessage.getData());
            // The flag must be present and true; a missing or null value skips the notification
            // entirely.
            if (data.containsKey(EXTRA_HMS_PUSH_VOIP) && data.getBoolean(EXTRA_HMS_PUSH_VOIP) != null && data.getBoolean(EXTRA_HMS_PUSH_VOIP)) {
                // Messages whose send time falls outside CallManager's ring window are ignored.
                if (!CallManager.isWithinRingTime(remoteMessage.getSentTime())) return;
                String title = data.getString("title");
                String content = data.getString("content");
                CallPushNotifier notify = new CallPushNotifier(getApplicationContext());
                notify.setTitle(formatCallPushTitle(title));
                notify.setContent(content);
                notify.show();
            }
        } catch (JSONException jsonException){
        }
    }


    /**
     * 华为推送消息
     * @param remoteMessage 消息体
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // The explicit ping intent is sent only when HuaWeiRegister reports the channel as
            // registered; a startService failure lands in the Throwable catch below.
            if (HuaWeiRegister.isChannelRegister) {
                Intent intent = new Intent();
                intent.setAction("org.agoo.android.intent.action.PING_V4");
                intent.setClassName("com.taobao.taobao", "com.taobao.accs.ChannelService");
                intent.putExtra("source","huawei-bundle");
                startService(intent);
            }

            String content = remoteMessage.getData();

            ALog.i("HuaweiPushMessageService", "onPushMsg", "content", content);
            if(agooFactory == null){
                agooFactory = new AgooFactory();
                agooFactory.init(this, null, null);
            }

            // content.getBytes uses the platform default charset; any failure in this block is
            // logged and does not stop the call check below.
            agooFactory.msgRecevie(content.getBytes(),"huawei", null);
        } catch (Throwable e) {
            ALog.e("HuaweiPushMessageService", "onPushMsg", e);
        }

        // Runs after the forwarding block whatever its outcome.
        handleRemoteCallMessage(remoteMessage);
    }

    /**
     * 应用层获取华为推送token
     * @param token token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "requestHMSToken onNewToken: " + token);
        // New tokens go through the same stored-copy comparison as tokens fetched by HMSPush.
        HMSConfigManager.getInstance().onReceiveToken(this, token);
    }

    @Override
    public void onTokenError(Exception e) {
        // Token errors are only logged; no new token request is started here.
        super.onTokenError(e);
        Log.e(TAG,"requestHMSToken onTokenError: " + e.getMessage());
    }


}
