/*
 * Receives the holders' clicks: refresh from type 2, a floor button with its unit from type 5, and
 * a grid floor string with its unit from type 4.
 */
package com.syvofen.module.stairs.holder;

import com.syvofen.bean.StairsResponseUnitBean;

public interface StairsItemListener {
    /**
     * 刷新按钮点击回调
     */
    void onRefresh();
    /**
     * 楼层按钮点击回调
     */
    void onFloorClick(StairsResponseUnitBean responseBean);
    /**
     * 楼层下选择楼层点击回调
     */
    void onGridItemClick(String floor, StairsResponseUnitBean responseBean);
}
