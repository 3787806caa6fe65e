/*
 * Empties the five vehicle text fields and the eight plate cells, but puts the fixed province
 * character back into the first cell. Each setText fires that cell's TextWatcher. Setting one
 * character in cell 0 makes its watcher move focus to cell 1. The String fields on the activity
 * and the eighth cell's visibility are left alone.
 */
package com.syvofen.module.car;

import android.view.View;

/**
 * 清空汽车信息
 */
class ResetClickListener implements View.OnClickListener {

    final SelectCarPoolActivity activity;

    ResetClickListener(SelectCarPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.car_frame.setText("");
        activity.car_pinpai.setText("");
        activity.car_chex.setText("");
        activity.car_color.setText("");
        activity.car_price.setText("");
        activity.firstInput.setText("粤");
        activity.secondInput.setText("");
        activity.thirdInput.setText("");
        activity.fourthInput.setText("");
        activity.fifthInput.setText("");
        activity.sixthInput.setText("");
        activity.seventhInput.setText("");
        activity.eighthInput.setText("");
    }

}
