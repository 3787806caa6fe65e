package com.syvofen.bean.EventDoor;

/**
 * Tags for EventOpenDoorByNet; compare its values with this enum, not with OpenDoorType.
 */
public enum  OpenDoorTypeByNet {
    DOOR_PUSH_REPLY, //推送来的回复
    DOOR_OK,//可以使访问
    NO_HPONE,
}
