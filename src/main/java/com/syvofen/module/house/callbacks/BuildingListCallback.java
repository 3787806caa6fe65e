/*
 * Receives either a loaded list of BuildingBean items or an error message.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.BuildingBean;

import java.util.List;

public interface BuildingListCallback {
    void onBuildingsLoaded(List<BuildingBean> buildings);
    void onError(String message);
}
