package com.meltevel.door.support;

import java.nio.charset.StandardCharsets;

/**
 * Text forms of the bytes written to and read from a BLE characteristic, for the logs.
 */
public class BleHexUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Two upper-case hex digits per byte, no separators; "" for null.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns a negative byte into 0..255, so -1 becomes 0xFF and prints "FF".
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[v >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(chars);
    }

    /**
     * Same result as bytesToHex.
     */
    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /**
     * The bytes read as UTF-8 text; "" for null.
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Same result as bytesToString.
     */
    public static String toResultString(byte[] bytes) {
        return bytesToString(bytes);
    }
}
