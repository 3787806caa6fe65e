/*
 * Shows short toast-style messages through Notification. It always uses STYLE_KONGZUE, whatever
 * DialogSettings.style holds. Every overload ends in showToastWithDuration. Resource ids are
 * resolved with context.getString. Only showToastWithDuration lets the caller choose a duration;
 * the rest use SHORT.
 */
package com.meltevel.community.app.dialog;

import android.content.Context;

import com.meltevel.community.common.dialog.util.DialogSettings;
import com.meltevel.community.common.dialog.v3.Notification;

public class ToastUtils {

    public static void showToast(Context context, int messageId) {
        showToast(context, context.getString(messageId));
    }

    public static void showToast(Context context, String message) {
        showToastWithDuration(context, message, Notification.DURATION_TIME.SHORT);
    }

    public static void showToastWithDuration(Context context, String message, Notification.DURATION_TIME duration) {
        Notification.show(context, message, DialogSettings.STYLE.STYLE_KONGZUE, duration);
    }

    public static void show(Context context, int messageId) {
        showToast(context, messageId);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showRes(Context context, int messageId) {
        showToast(context, messageId);
    }

}
