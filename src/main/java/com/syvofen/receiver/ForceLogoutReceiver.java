/*
 * Handles a forced-logout broadcast. It wipes the stored login and user data, finishes every
 * activity on the stack, and opens the login screen with the extra "Type" set to "another". The
 * login screen is started alone, or, when a particular other package is installed, it is stacked
 * on top of that app's launch activity.
 */
package com.syvofen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvofen.App;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.meltevel.community.common.util.ActivityStackUtils;

/**
 *  服务器强制下线通知
 */

public class ForceLogoutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("服务器强制下线通知,或账户在别处登录");
        App.getInstance().clearLoginInfo(context);
        App.getInstance().getDataManager().getUserStore().clear();
        ActivityStackUtils.finishAllActivities();

        Intent reLoginIntent = new Intent();
        reLoginIntent.setClass(context, LoginActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        reLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reLoginIntent.putExtra("Type", "another");
        startPersonalAppThen(context, reLoginIntent);
    }

    public static void startPersonalAppThen(Context context, Intent intent) {
        boolean hasInstalled = ResponseParser.isAppInstalled(context, "com.ccsn360.personal");
        if (!hasInstalled) {
            context.startActivity(intent);
        } else {
            // 先拉起该应用，再打开登录界面
            Intent intentPersonalApp = context.getPackageManager().getLaunchIntentForPackage("com.ccsn360.personal");
            intentPersonalApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivities(new Intent[]{intentPersonalApp, intent});
        }
    }
}
