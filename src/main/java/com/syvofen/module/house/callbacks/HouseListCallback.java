/*
 * Receives either a loaded list of HouseBean items or a failure message.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.house.HouseBean;

import java.util.List;

public interface HouseListCallback {
    void onHouseListLoaded(List<HouseBean> houses);
    void onFailure(String errorMsg);
}
