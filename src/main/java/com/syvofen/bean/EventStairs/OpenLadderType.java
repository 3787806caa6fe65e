package com.syvofen.bean.EventStairs;

/**
 * Tags for EventOpenLadder; the ByNet enum repeats these constant names in the same order.
 */
public enum OpenLadderType {
    RUN,
    ENABLE,
    STOP_BLE,
    PHONE_RUN,
    STOP_PHONE,
    NO_SURPORT,
    LADDER_OK,
    LADDER_OFF,
    OPEN_LADDER_ERROR_HINT,
    LADDER_MAC_ADDR,
    LADDER_JURISDICTION,
    LADDER_PUSH_REPLY//推送来的回复
}
