/*
 * Door-open outcomes with fixed int codes: 0 for OpenDoorSuccess, 6 for Other.
 */
package com.meltevel.door.bean;

public enum OpenDoorStatus {

    OpenDoorSuccess(0), Other(6);

    private int val;

    OpenDoorStatus(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

}
