/*
 * Asks the user, through a two-button confirm dialog, to authenticate a house first. Confirming
 * starts HouseAddActivity from the passed activity.
 */
package com.syvofen.house.auth;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvofen.module.house.HouseAddActivity;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;

public class HouseAuthDialog {

    /**
     * The activity both hosts the dialog and serves as the Intent's context, so it must still be
     * running when the user confirms.
     */
    public void showAuthDialog(final AppCompatActivity activity) {

        DialogUtils.showConfirmDialog(activity, "房屋认证", "请先认证房屋信息", "认证信息", "等等再说")
                .setOnConfirmListener(new ConfirmListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        activity.startActivity(new Intent(activity, HouseAddActivity.class));
                        return false;
                    }
                });
    }

}
