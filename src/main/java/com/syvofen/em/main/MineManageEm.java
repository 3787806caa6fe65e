/*
 * Defines the four management menu entries, each pairing a title string resource with an icon
 * drawable resource. The constructor stores both, two getters expose them, and declaration order
 * gives the order of values().
 */
package com.syvofen.em.main;

import com.syvofen.tenet.R;

/**
 * 我的管家
 */
public enum MineManageEm {
    Face (R.string.face_manage, R.drawable.ic_main_menu_face),//人脸管家
    Car (R.string.car_manage, R.drawable.ic_main_menu_car),//车辆管家
    Member (R.string.member_manage, R.drawable.ic_main_menu_member),  //成员管家
    House (R.string.house_manage, R.drawable.ic_main_menu_house),  //房屋管家
    ;


    private int titleRes;
    private int iconRes;

    MineManageEm(int titleRes, int iconRes){
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
