/*
 * Lists the two kinds an OpenDoorByBleEvent can report.
 */
package com.meltevel.door.event;

public enum OpenDoorTypeByBle {
    DOOR_OK,
    NO_HPONE
}
