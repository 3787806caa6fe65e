/*
 * On confirm, reads the typed text, keeps the sheet open when input is required but empty,
 * otherwise dismisses and passes the text to the callback if set.
 */
package com.meltevel.community.common.dialog.edit;

import android.view.View;

import com.meltevel.community.common.util.StringUtils2;

class ConfirmClickListener implements View.OnClickListener {
    final BottomEditDialogFragment fragment;

    ConfirmClickListener(BottomEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String input = fragment.editText.getText().toString();
        // 必填时输入为空则不关闭
        if (fragment.required && StringUtils2.isEmpty(input)) return;
        fragment.dismiss();
        if (fragment.callback != null) fragment.callback.onConfirm(input);
    }
}
