/*
 * Starts MyBleService as a started service, passing the caller's type string as the "type" extra.
 */
package com.syvofen.module.ble;

import android.content.Context;
import android.content.Intent;

public class ServiceLauncher {

    public static void startBleService(Context context, String type) {
        Intent intent = new Intent (context, MyBleService.class);
        intent.putExtra("type",type);
        context.startService(intent);
    }
}
