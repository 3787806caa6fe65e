/*
 * Callbacks the in-park navigation screen implements to receive floor images, the route, the
 * most-seen beacon, a loading state and the car's lot marker.
 */
package com.syvofen.module.querycar;

import android.graphics.Bitmap;

import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlatePlace;
import com.syvofen.module.querycar.astarnew.PathNode;

import java.util.List;

/**
 * 场内寻车导航页：楼层图、路线、蓝牙定位点与车位标记
 */
public interface FindCarView {

    /**
     * 路线；x、y 为跨楼层时目标点的偏移，同层为 0
     */
    void drawRoute(List<PathNode> path, int x, int y);

    void showPlateImage(Bitmap bitmap);

    /**
     * 本轮扫描中出现最多的蓝牙设备
     */
    void showDevice(DeviceListBeanNew device);

    void showLoading();

    void showPlaceImage(Bitmap bitmap, PlatePlace place);

    void showPlateLot(NaviMarker marker);
}
