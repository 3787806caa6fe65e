/*
 * Lists the kinds an OpenDoorEvent can carry; the constants hold no data of their own beyond their
 * names and order.
 */
package com.meltevel.door.event;

public enum OpenDoorType {
    DOOR_PUSH_REPLY,
    DOOR_OK,
    GUARD_CHANNEL,
    DOOR_CHANNEL_CHANGE,
    CLOSE_SCAN_PROGRESS,
    DOOR_LIST,
    DOOR_DATA,
    DOOR_CHOICE_SECONDARY,
    DOOR_CHOICE, //多个可用门禁选择
    NO_DEVICE,//门禁设备不可用
    NO_AVALID,
    NO_PUNITE,
    OPEN_DOOR_ERROR_HINT,
    OPEN_TIMEOUT,
    NO_HPONE,
    NO_LINK,
    HEARH,
    RE_HEART
}
