package com.syvofen.tenet.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.syvofen.tenet.R;

/**
 * 离线时收到的对讲来电推送：响铃通知，点开进入通话页（rong://包名/call?isFromPush=true）
 */
public class CallPushNotifier {

    /**
     * The channel id is fixed, so the channel is registered once and later calls reuse it.
     */
    private static final String CHANNEL_ID = "rc_notification_id";
    private static final int NOTIFICATION_ID = 0x1001;

    private final Context context;
    private String title;
    private String content;

    public CallPushNotifier(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Uses whatever title and content were set; either may still be null.
     */
    public void show() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the call screen start from the notification, outside any existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("call").appendQueryParameter("isFromPush", "true").build());
        intent.setPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Builds an android.resource URI for the bundled ringtone so the system can play it.
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.call_incomming);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(sound);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null title falls back to the channel id as the channel's visible name.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title == null ? CHANNEL_ID : title,
                    NotificationManager.IMPORTANCE_HIGH);
            // From Android O the channel's sound is what plays, so the ringtone is set on the
            // channel as well as on the builder.
            channel.setSound(sound, null);
            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        }
        Notification notification = builder.build();
        // FLAG_INSISTENT repeats the sound until the notification is opened or cancelled;
        // auto-cancel on tap stops it.
        notification.flags |= Notification.FLAG_INSISTENT;
        manager.notify(NOTIFICATION_ID, notification);
    }
}
