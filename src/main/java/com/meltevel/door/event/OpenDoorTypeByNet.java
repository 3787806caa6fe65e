/*
 * Lists the three kinds an OpenDoorByNetEvent can report.
 */
package com.meltevel.door.event;

public enum OpenDoorTypeByNet {
    DOOR_PUSH_REPLY,
    DOOR_OK,
    NO_HPONE
}
