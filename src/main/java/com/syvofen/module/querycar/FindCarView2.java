/*
 * Receives FindCarPresenter results: devices, car lookup data, or failure messages from transport
 * errors and server replies.
 */
package com.syvofen.module.querycar;

import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlateListBeanNew;

import java.util.List;

public interface FindCarView2 {

    void onDevicesLoaded(List<DeviceListBeanNew> devices);

    void onLoadFailed(String msg);

    void onCarFound(PlateListBeanNew plateListBeanNew);

    void onFailure(String msg);
}
