/*
 * Receives either a loaded list of HouseBillBean items or a failure message.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.HouseBillBean;

import java.util.List;

public interface HouseBillListCallback {
    void onHouseBillsLoaded(List<HouseBillBean> houseBills);
    void onFailure(String errorMsg);
}
