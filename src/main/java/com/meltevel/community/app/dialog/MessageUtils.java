package com.meltevel.community.app.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.v3.TipDialog;

/**
 * Wait tips use the dialog_wait_lottie layout. Error and success tips take either a string
 * resource id or literal text.
 */
public class MessageUtils {

    public static void dismissTip() {
        TipDialog.E();
    }

    public static TipDialog showWaitTip(AppCompatActivity context, String tipText) {
        return TipDialog.L(context, tipText, R.layout.dialog_wait_lottie);
    }

    public static TipDialog showErrorTip(AppCompatActivity context, int messageId) {
        return TipDialog.J(context, messageId, TipDialog.TYPE.ERROR);
    }

    public static TipDialog showErrorTipMessage(AppCompatActivity context, String tipText) {
        return TipDialog.K(context, tipText, TipDialog.TYPE.ERROR);
    }

    public static TipDialog showSuccessTip(AppCompatActivity context, int messageId) {
        return TipDialog.J(context, messageId, TipDialog.TYPE.SUCCESS);
    }

    public static TipDialog showSuccessTipMessage(AppCompatActivity context, String tipText) {
        return TipDialog.K(context, tipText, TipDialog.TYPE.SUCCESS);
    }

}
