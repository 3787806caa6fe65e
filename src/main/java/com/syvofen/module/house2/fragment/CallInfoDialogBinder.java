/*
 * Fills the call-info dialog with the fragment's house public code and bur code, and wires the
 * dialog's close view to a listener that dismisses it.
 */
package com.syvofen.module.house2.fragment;

import android.view.View;
import android.widget.TextView;

import com.syvofen.tenet.R;
import com.meltevel.community.common.dialog.v3.CommonDialog;

/**
 * 呼叫配置信息弹窗widget绑定类
 */
class CallInfoDialogBinder implements CommonDialog.DialogBindListener{

    final HouseCardFragment fragment;

    CallInfoDialogBinder(HouseCardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * It reads fragment.house without a null check, so it depends on showCallInfoDialog having
     * already returned early when the house is null.
     */
    @Override
    public void onBind(CommonDialog dialog, View v) {
        ((TextView)v.findViewById(R.id.publicCode)).setText(fragment.house.getPublicCode());
        ((TextView)v.findViewById(R.id.burCode)).setText(fragment.house.getBurCode());
        // The listener gets this dialog instance, so a click dismisses the same dialog the layout
        // was bound into.
        v.findViewById(R.id.close).setOnClickListener(new CallInfoCloseListener(this,dialog));
    }
}
