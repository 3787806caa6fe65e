// Stand-in for MobSDK (Mob's own repository, not served here): keeps the app context and keys for ShareSDK.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static String appKey;
    private static String appSecret;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }

    public static Context getContext() {
        return context;
    }
}
