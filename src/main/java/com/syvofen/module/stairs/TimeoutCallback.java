/*
 * Runs when the ride timer started by openFloor expires. It stops the loading indicator, shows a
 * timeout dialog with help and retry buttons and a 10-second countdown, and posts an
 * OpenLadderState carrying the floor's configured MAC. It keeps the floor, unit ID and floor
 * number it was created with, so its retry button resends that request even if the presenter's
 * selectedFloor was never set.
 */
package com.syvofen.module.stairs;

import com.syvofen.bean.OpenLadderState;
import com.syvofen.bean.StairsResponseFloorBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.StairsDialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 乘梯超时 提示重试
 */
class TimeoutCallback implements TakeStairsPresenter.TimeoutListener {

    StairsResponseFloorBean floor;
    String unitId;
    String floorNum;

    final TakeStairsPresenter presenter;

    TimeoutCallback(TakeStairsPresenter presenter, StairsResponseFloorBean floor, String unitId, String floorNum) {
        this.floor = floor;
        this.unitId = unitId;
        this.floorNum = floorNum;
        this.presenter = presenter;
    }

    @Override
    public void onTimeout() {
        StairsDialogUtil.getInstance().stopLoading();

        StairsDialogUtil.getInstance().showCountDownLoading(
                "", false,
                R.mipmap.stairs_open_loading,
                R.mipmap.stairs_failur,
                "乘梯超时",
                "主人,不要灰心", false,
                "S后自动关闭",
                10, false,
                new TimeoutHelpClickListener(this),
                new TimeoutRetryClickListener(this));


        EventBus.getDefault().post(new OpenLadderState(1, 2, 5, floor.getBleMac()));


    }

}
