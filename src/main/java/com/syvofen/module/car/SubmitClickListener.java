/*
 * Sends the search criteria back as the activity result. It first rebuilds the plate string and
 * rereads the text fields, since both only refresh on those calls. Each non-empty value becomes an
 * intent extra under its own key. The plate is added only from two characters up, so a lone
 * province character (the state ResetClickListener leaves) sends no "carPlate".
 */
package com.syvofen.module.car;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * 提交车辆查询条件
 */
class SubmitClickListener implements View.OnClickListener {

    final SelectCarPoolActivity activity;

    SubmitClickListener(SelectCarPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.buildPlateNumber();
            activity.readCarInputs();
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(activity.plateNumber) && activity.plateNumber.length() >= 2) {
                intent.putExtra("carPlate", activity.plateNumber);
            }
            if (!TextUtils.isEmpty(activity.frameNo)) {
                intent.putExtra("carNo", activity.frameNo);
            }
            if (!TextUtils.isEmpty(activity.brandName)) {
                intent.putExtra("brandName", activity.brandName);
            }
            if (!TextUtils.isEmpty(activity.carColor)) {
                intent.putExtra("carColor", activity.carColor);
            }
            if (!TextUtils.isEmpty(activity.carModel)) {
                intent.putExtra("carModel", activity.carModel);
            }
            if (!TextUtils.isEmpty(activity.carValue)) {
                intent.putExtra("carValue", activity.carValue);
            }
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
    }

}
