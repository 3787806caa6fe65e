/*
 * Tags for EventOpenBrake, returned by its getEvent() method.
 */
package com.syvofen.bean.EventBrake;

public enum  OpenBrakeType {
    RE_BRAKE_LIST,
    VERIFICATION_OK,
    VERIFICATION_OFAIL,//沒權限
    CHOICE_CAR,
    BRAKE_NAME
}
