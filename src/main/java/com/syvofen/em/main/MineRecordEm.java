/*
 * Defines the record menu entries, each with a title string resource, an icon drawable resource
 * and a visibility flag. All three are fixed per constant when it is built and are exposed
 * unchanged by getters.
 */
package com.syvofen.em.main;

import com.syvofen.tenet.R;

/**
 *
 * 记录
 */
public enum MineRecordEm {

    /**
     * HouseApply is the only entry created with visible set to false; every other entry has it
     * true.
     */
    HouseApply(R.string.house_apply_record, R.drawable.ic_main_menu_house_apply, false),
    Release(R.string.release_record, R.drawable.ic_main_menu_release, true),
    Visitor(R.string.visitor_record, R.drawable.ic_main_menu_visitor, true),
    Repair(R.string.repair_record, R.drawable.ic_main_menu_repair, true),
    PropertyFee(R.string.property_fee_record, R.drawable.ic_main_menu_toll, true),
    ParkingFee(R.string.parking_fee_record, R.drawable.ic_main_menu_parking, true),
    Door(R.string.door_record, R.drawable.ic_main_menu_door, true),
    ;

    private int titleRes;
    private int iconRes;
    /**
     * This enum has no setter, so the flag set in the declaration is the one isVisible returns.
     */
    private boolean visible;

    MineRecordEm(int titleRes, int iconRes, boolean visible) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.visible = visible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isVisible() {
        return visible;
    }
}
