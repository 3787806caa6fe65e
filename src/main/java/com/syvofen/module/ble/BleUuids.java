/*
 * Holds the service, notify and write UUID strings that BleManager parses once at class load;
 * because of that, changing these public fields later has no effect on it.
 */
package com.syvofen.module.ble;

import java.util.UUID;

public class BleUuids
{
    // 物业门禁
    public static String serviceUuid = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static String notifyUuid = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    public static String writeUuid = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

    static
    {
        UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    }
}
