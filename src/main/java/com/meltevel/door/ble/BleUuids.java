/*
 * Service, notify and write UUID strings; the static block parses SERVICE_UUID, so a malformed
 * value fails at class load.
 */
package com.meltevel.door.ble;

import java.util.UUID;

public class BleUuids {

    public static String SERVICE_UUID="6E400001-B5A3-F393-E0A9-E50E24DCCA9E";

    public static String NOTIFY_UUID="6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    public static String WRITE_UUID="6E400002-B5A3-F393-E0A9-E50E24DCCA9E";


   static {
        UUID.fromString(SERVICE_UUID);
    }
}
