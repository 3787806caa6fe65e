package com.syvofen.bean.EventStairs;

/**
 * Same names and order as OpenLadderType, but a separate type whose values never equal its values.
 */
public enum OpenLadderTypeByNet {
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
