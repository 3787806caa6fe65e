/*
 * Turns a GuardMac record into an open request by formatting its serial as a colon-separated
 * address, choosing a device id, logging both and passing them to the caller's callback on the
 * same thread. Nothing is sent from here; the callback does the opening, and every call made here
 * passes false for moreThanOne.
 */
package com.meltevel.door.support;

import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.door.bean.GuardMac;

public class DoorOpener {

    public interface DoorOpenCallback {
        void onOpenRequest(String formattedMac, String deviceId, boolean moreThanOne);
    }

    /**
     * @param mac      门禁信息bean
     * @param callback 回调接口
     */
    public static void sendOpenDoor(GuardMac mac, DoorOpenCallback callback) {
        // A null record returns at once, and the callback is not invoked; callback itself must be
        // non-null, since it is called without a check.
        if (null == mac) {
            return;
        }

        String formatMac = formatMacAddress(mac.getSn());
        String deviceName = mac.getDeviceName();
        Logger.log("发送开门 [Mac: " + formatMac + ", DeviceName: " + deviceName + ", Type: " + mac.getDtype() + "]");

        // Device id rule: if the name contains "DELY-" and splits into at least two dash-separated
        // parts, the second part is used; otherwise the raw serial is used. E.g. "DELY-1234-A"
        // gives "1234", while "GATE-9" or an empty name gives the serial.
        if (StringUtils2.isEmpty(deviceName)) {
            callback.onOpenRequest(formatMac, mac.getSn(), false);
        } else {
            String[] split = deviceName.split("-");
            if (null != split && split.length >= 2) {
                if (-1 != deviceName.indexOf("DELY-")) {
                    callback.onOpenRequest(formatMac, deviceName.split("-")[1], false);
                } else {
                    callback.onOpenRequest(formatMac, mac.getSn(), false);
                }
            } else {
                callback.onOpenRequest(formatMac, mac.getSn(), false);
            }
        }
    }

    /**
     * Adds a colon after each of the first five character pairs; each insert shifts later indices
     * by one, hence the steps of three. E.g. "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF". The
     * serial needs at least 10 characters or an insert throws StringIndexOutOfBoundsException, and
     * a null serial throws NullPointerException.
     */
    private static String formatMacAddress(String serialNo) {
        StringBuilder sb = new StringBuilder(serialNo);
        sb.insert(2, ":");
        sb.insert(5, ":");
        sb.insert(8, ":");
        sb.insert(11, ":");
        sb.insert(14, ":");
        return sb.toString();
    }
}
