// Stand-in for Umeng push's UmengNotificationClickHandler (com.umeng.umsdk:push, not served here): handles a tap on a push notification.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Entry point for a tapped notification: "go_custom" goes to dealWithCustomAction, anything else opens the app. */
    public void handleMessage(Context context, UMessage msg) {
        // Here go_url and go_activity also just launch the app, unlike real Umeng.
        if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
