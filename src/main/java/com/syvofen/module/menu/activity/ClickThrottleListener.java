/*
 * Click handler for the edit label: it switches the activity to edit mode only when the current
 * user has a house, and otherwise the tap does nothing.
 */
package com.syvofen.module.menu.activity;

import android.view.View;

import com.syvofen.App;

/**
 * 编辑按钮点击监听
 */
class ClickThrottleListener  implements View.OnClickListener {
    final ChannelMenuActivity activity;

    ClickThrottleListener(ChannelMenuActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        //判断是否有房产 编辑菜单
        if(App.getInstance().getUser().isHasHouse()){
            activity.setEditMode(true);
        }
    }
}
