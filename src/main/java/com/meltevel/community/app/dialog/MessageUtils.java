/*
 * Thin static wrappers over TipDialog for wait, error, success and plain tips, taking either text
 * or a string resource id. Several methods are aliases. dismiss calls dismissTip and showLoading
 * calls showWaitTip. showMessage and showError both give an error tip, and showSuccess gives a
 * success tip. Wait tips always use the dialog_wait_lottie layout. showLoadingRes turns the
 * resource into text first, so it follows the same path.
 */
package com.meltevel.community.app.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.v3.TipDialog;

public class MessageUtils {

    public static void dismissTip() {
        TipDialog.dismissTip();
    }

    public static TipDialog showWaitTip(AppCompatActivity context, String tipText) {
        // Every wait tip in this class passes through here, so they all share the
        // dialog_wait_lottie layout.
        return TipDialog.showWait(context, tipText, R.layout.dialog_wait_lottie);
    }

    public static TipDialog showErrorTip(AppCompatActivity context, int messageId) {
        // The int overloads pass the resource id straight to TipDialog; the String ones pass text.
        return TipDialog.show(context, messageId, TipDialog.TYPE.ERROR);
    }

    public static TipDialog showErrorTipMessage(AppCompatActivity context, String tipText) {
        return TipDialog.show(context, tipText, TipDialog.TYPE.ERROR);
    }

    public static TipDialog showSuccessTip(AppCompatActivity context, int messageId) {
        return TipDialog.show(context, messageId, TipDialog.TYPE.SUCCESS);
    }

    public static TipDialog showSuccessTipMessage(AppCompatActivity context, String tipText) {
        return TipDialog.show(context, tipText, TipDialog.TYPE.SUCCESS);
    }

    public static void dismiss() {
        dismissTip();
    }

    public static TipDialog showLoading(AppCompatActivity context, String tipText) {
        return showWaitTip(context, tipText);
    }

    public static TipDialog showLoadingRes(AppCompatActivity context, int messageId) {
        // The resource is resolved with context.getString because showWaitTip accepts only text.
        return showWaitTip(context, context.getString(messageId));
    }

    /**
     * showTip and showMessageRes show a plain tip; showMessage and showError an error tip.
     */
    public static TipDialog showTip(AppCompatActivity context, String tipText) {
        // TYPE.OTHER gives a tip that is neither error nor success.
        return TipDialog.show(context, tipText, TipDialog.TYPE.OTHER);
    }

    public static TipDialog showMessage(AppCompatActivity context, String tipText) {
        return showErrorTipMessage(context, tipText);
    }

    public static TipDialog showMessageRes(AppCompatActivity context, int messageId) {
        return TipDialog.show(context, messageId, TipDialog.TYPE.OTHER);
    }

    public static TipDialog showError(AppCompatActivity context, String tipText) {
        return showErrorTipMessage(context, tipText);
    }

    public static TipDialog showSuccess(AppCompatActivity context, String tipText) {
        return showSuccessTipMessage(context, tipText);
    }

}
