/*
 * Contract for showing a house's supply flag, unit name and delete status.
 */
package com.syvofen.house.view;

import com.syvofen.base.listener.DestroyListener;

public interface HouseStatusView extends DestroyListener{
    void showHouseStatus(boolean isSupply, String punitName, int deleteStatus);
}
