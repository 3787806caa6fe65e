/*
 * Lists the permission modules, each tagged with a one-letter parent mark that AuthConfig uses as
 * its map key.
 */
package com.syvofen.auth;

import com.meltevel.community.common.util.StringUtils2;

public enum AuthConstant {

    //parent
    OpenDoor("A", true),
    TakeStairs("B", true),
    Visitor("C", true),
    WorkOrder("D", true),
    PropertyFee("E", true),
    Article("F", true),
    ContactProperty("G", true),
    PropertyService("H", true),
    LifeService("I", true),
    ParkingFee("J", true),
    ValetParkingFee("K", true),
    FindCar("L", true),
    LockCar("M", true),
    TakeBrake("N", true),
    CarPool("O", true),
    CommunityLive("P", true),
    RemoteOpenDoor("Q", true),
    PassCode("R", true);

    private String parentAuthMark;
    private String childAuthMark;
    private boolean parent;

    /**
     * Every constant here uses this constructor, so childAuthMark stays null and parent is true
     * for all of them, and hasPermission returns before the child lookup.
     */
    AuthConstant(String parentAuthMark, boolean parent) {
        this.parentAuthMark = parentAuthMark;
        this.parent = parent;
    }

    AuthConstant(String parentAuthMark, String childAuthMark, boolean parent) {
        this.parentAuthMark = parentAuthMark;
        this.childAuthMark = childAuthMark;
        this.parent = parent;
    }

    /**
     * Scans in declaration order and returns the first constant whose parent mark equals name, or
     * null when none does; e.g. "C" gives Visitor.
     */
    public static AuthConstant getOfParent(String name) {
        for (AuthConstant temp : AuthConstant.values()) {
            if (StringUtils2.equals(temp.getParentAuthMark(), name)) {
                return temp;
            }
        }
        return null;
    }

    public String getChildAuthMark() {
        return childAuthMark;
    }

    public String getParentAuthMark() {
        return parentAuthMark;
    }

    public boolean isParent() {
        return parent;
    }
}
