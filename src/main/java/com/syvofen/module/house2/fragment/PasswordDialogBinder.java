/*
 * Sets up the open-door password dialog from the fragment's house, choosing among three layouts.
 * If the house has the password service and a code, the dialog shows the code. If it has the
 * service but no code, it shows a set-password prompt. Without the service, it shows a
 * contact-the-property message and hides the set button. The set view then opens the password
 * screen through PasswordSetListener, and the close view dismisses the dialog.
 */
package com.syvofen.module.house2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvofen.tenet.R;
import com.meltevel.community.common.dialog.v3.CommonDialog;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 开门密码弹窗widget绑定类
 */
class PasswordDialogBinder implements CommonDialog.DialogBindListener{

    final HouseCardFragment fragment;

    PasswordDialogBinder(HouseCardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.house is read without a null check, since showPasswordDialog returns early when the
     * house is null.
     */
    @Override
    public void onBind(CommonDialog dialog, View v) {
        TextView passwordText = v.findViewById(R.id.password);
        LinearLayout noPasswordLayout = v.findViewById(R.id.noPasswordLayout);
        TextView setPasswordText = v.findViewById(R.id.setPassword);
        TextView label1Text = v.findViewById(R.id.label1);
        TextView label2Text = v.findViewById(R.id.label2);
        // openHouseCode() decides whether the service is enabled; the button text and the labels
        // both depend on this branch.
        if(fragment.house.openHouseCode()){//已开通开门密码服务
            setPasswordText.setVisibility(View.VISIBLE);
            // The button stays visible for non-masters but is disabled, so only the master of the
            // house can open the password screen.
            setPasswordText.setEnabled(fragment.house.isMaster());//仅业主有开门密码设置权限
            if(!StringUtils2.isEmpty(fragment.house.getHouseCode())){
                passwordText.setVisibility(View.VISIBLE);
                // The code is shown framed for keypad entry, so a code of 1234 displays as *1234#.
                passwordText.setText("*"+fragment.house.getHouseCode()+"#");
                noPasswordLayout.setVisibility(View.GONE);
                setPasswordText.setText("修改密码");
            } else {
                passwordText.setVisibility(View.GONE);
                noPasswordLayout.setVisibility(View.VISIBLE);
                label1Text.setText("您尚未设置家庭密码");
                label2Text.setText("设置后可在门禁机上进行密码开门");
                setPasswordText.setText("设置家庭密码");
            }
        } else {//未开开门密码服务
            // With no service, the button is hidden and only the labels explain how to get the
            // service.
            passwordText.setVisibility(View.GONE);
            noPasswordLayout.setVisibility(View.VISIBLE);
            label1Text.setText("未开通家庭密码");
            label2Text.setText("请联系物业开通家庭密码，开通后可在门禁机上进行密码开门");
            setPasswordText.setVisibility(View.GONE);
        }
        // The listener is attached in every branch; when the button is GONE or disabled, it cannot
        // be clicked.
        setPasswordText.setOnClickListener(new PasswordSetListener(this,dialog));
        v.findViewById(R.id.close).setOnClickListener(new PasswordCloseListener(this,dialog));
    }
}
