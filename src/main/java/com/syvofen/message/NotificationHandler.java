/*
 * Handles push notifications in two steps. handle runs when a push arrives: it requests a
 * message-count refresh, and on Android 8.0 and later it builds and shows a notification on a
 * newly created high-importance channel, then returns a Notification. toDetail runs when a push is
 * opened: it parses the cmd and data JSON from the message's custom field, builds an Intent for
 * the matching screen, and starts it. Both methods catch every exception, so malformed input ends
 * quietly.
 */
package com.syvofen.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.bean.message.PushMessage;
import com.syvofen.config.AppConfig;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.message.cmd.NotificationCmd;
import com.syvofen.module.article.ArticleDetailActivity;
import com.syvofen.module.article.ArticleListActivity;
import com.syvofen.module.door.activity.OpenDoorRecordListActivity;
import com.syvofen.module.memberCheck.activity.MemberCheckItemDetailActivity;
import com.syvofen.module.memberCheck.activity.MemberCheckListActivity;
import com.syvofen.module.memberReg.activity.MemberRegItemDetailActivity;
import com.syvofen.module.memberReg.activity.MemberRegListActivity;
import com.syvofen.module.pay.propfee.activity.PropertyFeePushUMActivity;
import com.syvofen.module.repairs.RepairDetailsActivity1;
import com.syvofen.module.visitor.activity.VisitorReservationItemDetailActivity;
import com.syvofen.module.visitor.activity.VisitorReservationListActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.module.worklist.WorkDetailActivity;
import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 友盟推送通知消息处理类
 */
public class NotificationHandler implements IMessageHandler {

    /**
     * Keys in the custom JSON: the command name and the nested payload, which is read here as a
     * JSON object.
     */
    private static final String EXTRA_CMD = "cmd";
    private static final String EXTRA_DATA = "data";

    public Notification handle(Context context, Object data) {

        try {
            // 接收到通知消息 需要主动发起一次消息数量刷新请求
            EventBus.getDefault().post(new BaseEvent(BaseEventType.MESSAGE_COUNT_REQUEST));

            // The data argument must be a UMessage; any other type throws, and the catch makes
            // handle return null.
            UMessage uMessage = (UMessage) data;
            int id = uMessage.builder_id;
            Notification.Builder builder;
            // Below API 26 nothing is built or shown, and handle returns null.
            if (Build.VERSION.SDK_INT >= 26) {
                // 适配Android 8.0 通知渠道
                int nextInt = new Random(System.nanoTime()).nextInt();
                // The random int serves as the channel id (as text) and as the notification id, so
                // each push gets a channel and notification slot of its own unless two random
                // values collide.
                String channelId = nextInt + "";

                // A new channel is registered on every call, named "channel_name" with high
                // importance.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "channel_name", NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                builder = new Notification.Builder(context, channelId);
                builder.setSmallIcon(AppConfig.getAppLogo())
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(
                                context.getResources(), AppConfig.getAppLogo())) //设置大图标
                        .setContentTitle(uMessage.title)
                        .setContentText(uMessage.text)
                        .setAutoCancel(true);

                Notification notification = builder.build();

                notification.flags |= Notification.FLAG_AUTO_CANCEL; // 点击后自动取消通知
                if (notificationManager != null) {
                    notificationManager.notify(nextInt, notification);
                }
                // Returns a second Notification built from the same builder; the explicitly added
                // flag was set only on the one already shown.
                return builder.build();
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void toDetail(Context context, Object data) {

        try {
            PushMessage message = (PushMessage) data;
            String text = message.getText(); // 消息中的标题 文本信息
            String custom = message.getCustom(); // 消息中的自定义内容

            Logger.info("Notification Message Custom: " + custom);

            // The custom field holds the routing JSON; without a cmd key nothing is opened.
            JSONObject jsonObject = JSON.parseObject(custom);

            if (jsonObject == null || !jsonObject.containsKey(EXTRA_CMD))
                return;
            NotificationCmd cmd = NotificationCmd.getOfCmd(jsonObject.getString(EXTRA_CMD));
            // A missing payload becomes an empty object, so the lookups below yield null instead
            // of throwing.
            JSONObject extras = jsonObject.getJSONObject(EXTRA_DATA);
            if (extras == null) {
                extras = new JSONObject();
            }
            String punitId = extras.getString("punitId"); // 可能为空
            // Defaulted to an empty string so detail screens always receive a non-null punitId.
            if (StringUtils2.isEmpty(punitId)) {
                punitId = "";
            }
            Intent intent = null;
            switch (cmd) {
                case PunitNotice: // 园区通知
                    String noticeUrl = extras.getString("detailUrl");
                    // Passes true to the web view factory, whereas the message-center path passes
                    // false.
                    intent = WebViewExActivity.createIntent(context, noticeUrl, true);
                    break;
                case WorkOrderAccept: // 报修信息接收跳转
                    String repairId = extras.getString("repairId");
                    intent = new Intent(context, RepairDetailsActivity1.class);
                    // The id arrives as text and is parsed to a long, so "1024" becomes 1024L.
                    // Non-numeric text throws and lands in the catch, and no screen opens.
                    intent.putExtra("repairId", Long.parseLong(repairId));
                    break;
                case UnpaidFee: // 有未缴物业费
                    intent = new Intent(context, PropertyFeePushUMActivity.class);
                    break;
                case WorkOrderDetail: // 通知跳转至工单详情
                    String jobId = extras.getString("jobId");
                    intent = new Intent(context, WorkDetailActivity.class);
                    intent.putExtra("jobId",jobId);
                    intent.putExtra("punitId",punitId);
                    break;
                case ReleaseArticle: // 内容公示展示
                    // With an id the single item opens, otherwise the list; the member and visitor
                    // cases below follow the same pattern.
                    if (extras.containsKey("id")) {
                        String id = extras.getString("id");
                        intent = new Intent(context, ArticleDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("punitId",punitId);
                    } else {
                        intent = new Intent(context, ArticleListActivity.class);
                    }
                    break;
                case MemberRegCheck: // 会员注册申请
                    if (extras.containsKey("id")) {
                        // getIntValue yields a primitive int, whereas the cases below use
                        // getInteger, whose boxed value can be null.
                        int memberRegisterId = extras.getIntValue("id");
                        intent = new Intent(context, MemberCheckItemDetailActivity.class);
                        intent.putExtra("id", memberRegisterId);
                        intent.putExtra("punitId",punitId);
                    } else {
                        intent = new Intent(context, MemberCheckListActivity.class);
                    }
                    break;
                case MemberRegResult:
                    if (extras.containsKey("id")) {
                        Integer memberRegisterId = extras.getInteger("id");
                        intent = new Intent(context, MemberRegItemDetailActivity.class);
                        intent.putExtra("id", memberRegisterId);
                        intent.putExtra("punitId",punitId);
                    } else {
                        intent = new Intent(context, MemberRegListActivity.class);
                    }
                    break;
                case VisitorCheck:
                    if (extras.containsKey("id")) {
                        Integer visitorCheckId = extras.getInteger("id");
                        intent = new Intent(context, VisitorReservationItemDetailActivity.class);
                        intent.putExtra("id", visitorCheckId);
                        intent.putExtra("punitId",punitId);
                    } else {
                        intent = new Intent(context, VisitorReservationListActivity.class);
                    }
                    break;
                case MemberOpenDoor:
                    intent = new Intent(context, OpenDoorRecordListActivity.class);
                    // Reuses the open-door record list with a fixed title string.
                    intent.putExtra("title", "关注记录");
                    break;
                case Web:
                    String webUrl = extras.getString("webUrl");
                    // Builds the web Intent directly with a url extra instead of using the
                    // factory.
                    intent = new Intent(context, WebViewExActivity.class);
                    intent.putExtra("url", webUrl);
                    break;
                case AccountSignOut:
                    StringUtils2.isEmpty(text);
                    // Sign-out returns before the shared start-up below, so no screen is opened.
                    return;
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context such as
            // an application or service.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // 解析推送信息异常
            e.printStackTrace();
        }
    }
}
