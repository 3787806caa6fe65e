/*
 * Describes one headset plug or unplug event as a connected flag and a headset type, both fixed at
 * construction. The nested enum gives each type an int code, 0 for wired and 1 for A2DP.
 */
package com.syvofen.tenet.util;

/**
 * 耳机插拔事件：是否已连接、耳机类型
 */
public class HeadsetInfo {

    public enum HeadsetType {
        WiredHeadset(0),
        BluetoothA2dp(1);

        private final int value;

        HeadsetType(int value) {
            this.value = value;
        }

        /**
         * Returns the fixed int code: 0 for WiredHeadset, 1 for BluetoothA2dp.
         */
        public int getValue() {
            return value;
        }
    }

    private final boolean connected;
    private final HeadsetType type;

    public HeadsetInfo(boolean connected, HeadsetType type) {
        this.connected = connected;
        this.type = type;
    }

    public boolean isConnected() {
        return connected;
    }

    public HeadsetType getType() {
        return type;
    }
}
