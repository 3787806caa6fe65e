package com.syvofen.bean.EventDoor;

/**
 * Tags for EventOpenDoor; its constant names include every constant of OpenDoorTypeByBle and
 * OpenDoorTypeByNet, though the three enums are distinct types.
 */
public enum OpenDoorType {
    DOOR_PUSH_REPLY, //推送来的回复
    DOOR_OK,//可以使访问
    GUARD_CHANNEL,
    DOOR_CHANNEL_CHANGE,
    CLOSE_SCAN_PROGRESS,
    DOOR_LIST,
    DOOR_DATA,
    DOOR_CHOICE_SECONDARY,//二级下拉
    DOOR_CHOICE, //默认选中
    NO_DEVICE,
    NO_AVALID,
    NO_PUNITE,
    OPEN_DOOR_ERROR_HINT,//开内外网失败提示
    OPEN_TIMEOUT,
    NO_HPONE,
    NO_LINK,
    HEARH,
    RE_HEART,
}
