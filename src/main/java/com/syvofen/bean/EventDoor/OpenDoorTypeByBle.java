package com.syvofen.bean.EventDoor;

/**
 * Tags for EventOpenDoorByBle, returned by its getEvent() method.
 */
public enum  OpenDoorTypeByBle {
    DOOR_OK,//可以使访问
    NO_HPONE,
}
