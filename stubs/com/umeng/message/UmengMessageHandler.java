// Stand-in for Umeng push's UmengMessageHandler (com.umeng.umsdk:push, not served here): receives each arrived message.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** Entry point for every arrived message: custom messages go to dealWithCustomMessage, the rest are notifications. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(msg.msg_id == null ? 0 : msg.msg_id.hashCode(), notification);
            }
        }
    }

    /** The notification to show for a message; null shows none. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
