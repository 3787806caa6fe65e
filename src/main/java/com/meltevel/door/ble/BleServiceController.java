package com.meltevel.door.ble;

import android.content.Context;
import android.content.Intent;

public class BleServiceController {

    /**
     * Stops MyBleService, and onDestroy then disables the Bluetooth adapter.
     */
    public static void stopBleService(Context context) {
        Intent intent = new Intent(context, MyBleService.class);
        context.stopService(intent);
    }
}
