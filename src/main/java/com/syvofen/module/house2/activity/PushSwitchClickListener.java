/*
 * Click handler for the push switch on the add-member screen. It shows one of two messages, chosen
 * by whether the switch reads as opened.
 */
package com.syvofen.module.house2.activity;

import android.view.View;

class PushSwitchClickListener implements View.OnClickListener{

    final House2MemberAddActivity activity;

    PushSwitchClickListener(House2MemberAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onSwitchClicked();
    }

    private void onSwitchClicked() {
        // Only reads the switch; it never changes the switch's state.
        if (activity.mPushMasterSwitch.isOpened()) {
            activity.showToast6("您已设置开门（闸）记录推送给户主");
        } else {
            activity.showToast6("户主将不会收到您的开启开门（闸）记录");
        }
    }
}
