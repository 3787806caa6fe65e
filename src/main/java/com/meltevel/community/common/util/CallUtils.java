/*
 * Builds an Intent that opens the dialer for the given number; the four public methods all return
 * the same intent.
 */
package com.meltevel.community.common.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 拨号：打开拨号盘并填好号码（ACTION_DIAL，无需拨打电话权限）
 */
public final class CallUtils {

    private CallUtils() {
    }

    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets the intent be started from a non-Activity Context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent makeCallIntent(String phoneNumber) {
        return getDialIntent(phoneNumber);
    }

    public static Intent getCallIntent(String phoneNumber) {
        return getDialIntent(phoneNumber);
    }

    public static Intent dialIntent(String phoneNumber) {
        return getDialIntent(phoneNumber);
    }
}
