/*
 * Opens the eighth plate cell and hides the button that opened it. It then focuses that cell,
 * which fires onFocusChange so the keyboard switches to that cell's layout. It also opens the
 * custom keyboard if it is hidden.
 */
package com.syvofen.module.car;

import android.view.View;

/**
 * 显示第八位车牌输入框
 */
class AddCarClickListener implements View.OnClickListener {

    final SelectCarPoolActivity activity;

    AddCarClickListener(SelectCarPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.eighthInput.setVisibility(View.VISIBLE);
        activity.addCarButton.setVisibility(View.GONE);
        activity.eighthInput.setFocusable(true);
        activity.eighthInput.requestFocus();
        if (!activity.isKeyboardVisible()) {
            activity.showKeyboard();
        }
    }

}
