package com.syvofen.tenet.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import com.syvofen.tenet.R;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.talkback.rc.rtc.CallManager;
import com.meltevel.talkback.rc.rtc.RtcLog;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;
import com.meltevel.talkback.rc.rtc.listener.CallEventListener;
import com.meltevel.talkback.rc.rtc.listener.CallMessageListener;

import io.rong.imkit.manager.IExternalModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.utils.NotificationUtil;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.push.RongPushClient;
import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Context is null until onCreate runs, so any listener callback or checkCallStatus before then
 * fails on the first use of context.
 */
public class CallNotificationModule implements IExternalModule {
    /**
     * Never changed in this class, so the incoming-call and hang-up notifications share one slot,
     * and onViewCreated clears whichever of them is showing.
     */
    private static int notificationId = 3000;
    /**
     * Fixed request code used with FLAG_UPDATE_CURRENT, so a later incoming call's click intent
     * overwrites the extras of the previous pending one instead of adding a second.
     */
    private static int requestCode = 400;
    private Context context;
    /**
     * Sent to the call screen as the "mobile" extra; it stays null until setMobile is called.
     */
    private String mobile;
    /**
     * Set by onViewCreated and cleared only by resetCallVisible; checkCallStatus reads it to avoid
     * opening the call screen twice.
     */
    private boolean callVisible;

    @Override
    public void onConnected(String token) {
        CallMessageListener callMessageListener = new CallMessageListener() {
            @Override
            public boolean onMessageReceived(Message message, int arg1) {
                return false;
            }
        };
        CallManager.getInstance().setMessageListener(callMessageListener);
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public List<IPluginModule> getPlugins(Conversation.ConversationType conversationType) {
        return new ArrayList<IPluginModule>();
    }

    @Override
    public void onInitialized(final String appKey) {
        CallEventListener callEventListener = new CallEventListener() {
            @Override
            public void onBusyCall(CallInfo callInfo, String s, boolean b) {

            }

            @Override
            public void onIncomingCall(CallInfo callInfo, final String pushData) {
                // Logging runs before the null check, so a null callInfo still leaves a trace.
                RtcLog.log(CallManager.class.getSimpleName(), "callInfo data：" + (callInfo != null ? callInfo.toString() : "null"));
                if (callInfo == null)
                    return;

                // The call screen is launched whether or not the app is in the foreground; the
                // notification is added only in the background case.
                launchCallScreen(context);
                if (!AppUtils.isAppForeground()) {
                    PushNotificationMessage message = buildPushMessage(callInfo, pushData);
                    showPushNotification(message);
                }
            }

            @Override
            public void onKickedOffline() {
                context.sendBroadcast(new Intent("com.syvofen.tenet.action.USER_KICKED_OFFLINE"));
            }

            @Override
            public void onCallClosed(CallInfo callInfo) {
                // No notice is shown in the foreground or for a null callInfo, because
                // showHangUpNotification reads its title and subtitle.
                if (!AppUtils.isAppForeground() && callInfo != null)
                    showHangUpNotification(callInfo);
            }
        };

        CallManager.getInstance().setCallEventListener(callEventListener);
    }

    /**
     * The click intent carries the message built here as a private text message from a local
     * source. Title and subtitle are joined with no separator, so "A" and "B" give "AB", and a
     * null part becomes "null" through string concatenation. pushData is stored both as push data
     * and as extra.
     */
    private PushNotificationMessage buildPushMessage(CallInfo callInfo, String pushData) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setConversationType(RongPushClient.ConversationType.PRIVATE);
        message.setReceivedTime(System.currentTimeMillis());
        message.setObjectName("RC:TxtMsg");
        message.setSenderId(callInfo.getSenderId());
        message.setTargetId(callInfo.getTargetId());
        message.setPushTitle(callInfo.getTitle() + callInfo.getSubtitle());
        message.setPushContent("邀请您视频通话");
        message.setSourceType(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE);
        message.setPushData(pushData);
        message.setExtra(pushData);
        return message;
    }

    public void checkCallStatus() {
        boolean isConnected = CallManager.getInstance().isConnected();
        boolean isRinging = CallManager.getInstance().isRinging();
        RtcLog.log(CallManager.class.getSimpleName(), "checkCallStatus [ isConnected: " + isConnected + ", isCallIn: " + isRinging + ", callVisible: " + callVisible + " ]");
        // All three conditions must hold; a connected call that has stopped ringing, or a call
        // screen already showing, launches nothing.
        if (isConnected && isRinging && !callVisible)
            launchCallScreen(context);
    }

    @Override
    public void onViewCreated() {
        // Marked visible first, then the pending ringing or hang-up notification under the shared
        // id is removed.
        callVisible = true;
        NotificationUtil.clearNotification(context, notificationId);
    }

    @Override
    public void onDisconnected() {
    }

    public void resetCallVisible() {
        callVisible = false;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Ringing notifications get the raw call sound, default vibration and lights, and
     * FLAG_INSISTENT; other notifications get vibration only. The small icon is the drawable named
     * notification_small_icon. It falls back to the app icon when that resource is absent
     * (getIdentifier returns 0) or below Lollipop.
     */
    private static Notification buildNotification(Context mContext, String title, PendingIntent intent, String content, boolean isCallInfo) {
        final boolean isGreatThanL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        final String NotificationIcon = "notification_small_icon";
        int iconId = mContext.getResources().getIdentifier(NotificationIcon, "drawable", mContext.getPackageName());
        if (iconId <= 0 || !isGreatThanL)
            iconId = mContext.getApplicationInfo().icon;

        // On O and later, an adaptive icon is drawn onto a bitmap of its intrinsic size. Any other
        // drawable is cast to BitmapDrawable. If that cast or the drawing throws, largeIcon stays
        // null and the notification is still built.
        Drawable drawable = mContext.getApplicationInfo().loadIcon(mContext.getPackageManager());
        Bitmap largeIcon = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                largeIcon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(largeIcon);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                largeIcon = ((BitmapDrawable) drawable).getBitmap();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = new Notification.Builder(mContext);
        builder.setLargeIcon(largeIcon);
        builder.setSmallIcon(iconId);
        builder.setTicker(title);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setContentIntent(intent);
        // Green light, 3000 ms on and 3000 ms off.
        builder.setLights(Color.GREEN, 3000, 3000);
        builder.setAutoCancel(true);

        // This id must match the channel that both show methods create before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "rc_notification_id";
            builder.setChannelId(channelId);
        }

        // The custom sound is set explicitly, and DEFAULT_SOUND is left out of the defaults so it
        // does not override that sound.
        if (isCallInfo) {
            Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + AppUtils.getAppPackageName() + "/" + R.raw.call_incomming);
            builder.setSound(sound);
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        } else {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        Notification notification = builder.build();
        // Plain assignment replaces every flag build() set, leaving only auto-cancel.
        // FLAG_INSISTENT then makes the ringing sound repeat until the notification is cancelled
        // or opened.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        if (isCallInfo)
            notification.flags |= Notification.FLAG_INSISTENT;

        return notification;
    }

    /**
     * Broadcast limited to this app's package, carrying the push message as the "message" extra
     * for whatever receiver handles the clicked action.
     */
    private static PendingIntent createClickIntent(Context mContext, PushNotificationMessage message, int requestCode) {
        Intent intent = new Intent();
        intent.setAction("io.rong.push.intent.MESSAGE_CLICKED");
        intent.putExtra("message", message);
        intent.setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showPushNotification(PushNotificationMessage message) {
        PendingIntent intent = createClickIntent(context, message, requestCode);
        Notification notification = buildNotification(context, message.getPushTitle(), intent, message.getPushContent(), true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is recreated on every call. For an existing channel, Android updates only
        // name, description, group and importance. So the sound passed the first time this shared
        // channel id is created is the one that stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int notificationNameStringId = context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName());
            // The rc_notification_channel_name string must exist: if getIdentifier returns 0,
            // getString throws Resources.NotFoundException.
            String channelName = context.getResources().getString(notificationNameStringId);
            NotificationChannel notificationChannel = new NotificationChannel("rc_notification_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            // On O and later the channel's sound governs, so the notification's custom sound is
            // copied to the channel.
            if (notification != null && notification.sound != null)
                notificationChannel.setSound(notification.sound, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (notification != null) {
            RLog.i("RongNotificationInterface", "sendNotification() real notify! notificationId: " + notificationId + " notification: " + notification.toString());
            notificationManager.notify(notificationId, notification);
        }
    }

    private void showHangUpNotification(CallInfo callInfo) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
        // Title and subtitle are joined with a colon, so "A" and "B" give "A:B"; the notice uses
        // no custom sound and no insistent flag.
        String title = String.format("%s:%s", callInfo.getTitle(), callInfo.getSubtitle());
        Notification notification = buildNotification(context, title, pendingIntent, "对方已挂断", false);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int notificationNameStringId = context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName());
            String channelName = context.getResources().getString(notificationNameStringId);
            NotificationChannel notificationChannel = new NotificationChannel("rc_notification_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            if (notification != null && notification.sound != null)
                notificationChannel.setSound(notification.sound, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (notification != null) {
            RLog.i("RongNotificationInterface", "sendNotification() real notify! notificationId: " + notificationId + " notification: " + notification.toString());
            notificationManager.notify(notificationId, notification);
        }
    }

    private void launchCallScreen(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri.Builder uriBuilder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
        uriBuilder.appendPath("call").appendQueryParameter("isFromPush", "false");
        intent.putExtra("mobile", mobile);
        intent.setData(uriBuilder.build());
        intent.setPackage(context.getPackageName());
        // startActivity throws ActivityNotFoundException if no activity in the package handles
        // this URI.
        context.startActivity(intent);
    }
}
