package com.meltevel.door.ble;

import android.content.Context;
import android.content.Intent;

public class BleServiceController {

    /**
     * Stops MyBleService; its onDestroy stops the scan and closes the link, and leaves Bluetooth on.
     */
    public static void stopBleService(Context context) {
        Intent intent = new Intent(context, MyBleService.class);
        context.stopService(intent);
    }
}
