/*
 * Pairs a Bluetooth MAC string with an OpenDoorStatus; the constructor sets both and the setters
 * replace either one, with no null checks.
 */
package com.meltevel.door.bean;

import java.io.Serializable;

public class OpenDoorResult implements Serializable {

    private String bleMac;

    private OpenDoorStatus openStatus;

    public OpenDoorResult(String bleMac, OpenDoorStatus openStatus) {
        this.bleMac = bleMac;
        this.openStatus = openStatus;
    }

    public String getBleMac() {
        return bleMac;
    }

    public OpenDoorStatus getOpenStatus() {
        return openStatus;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setOpenStatus(OpenDoorStatus openStatus) {
        this.openStatus = openStatus;
    }
}
