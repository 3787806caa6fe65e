// Stand-in for Rong IMKit's NotificationUtil (cn.rongcloud.sdk:im_kit, not served here).
package io.rong.imkit.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {

    public static void clearNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
