/*
 * Holds an action back until the user accepts the service agreement and privacy policy.
 * checkPrivacyPolicy reads a stored flag; if the flag is set, it runs the callback at once.
 * Otherwise it opens a dialog whose bind callback stores the view binding here and calls
 * showPolicyText. Later, the agree button's listener saves the flag, dismisses the stored dialog
 * and runs the callback. The binding, listener and dialog fields are package-visible so those two
 * helper classes can use them.
 */
package com.syvofen.privacy;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvofen.config.AppConfig;
import com.syvofen.util2.ResponseParser;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PrivacyPolicyDialogBinding;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog;

public class PrivacyPolicyCompat {

    private AppCompatActivity activity;
    /**
     * Null until the dialog binds its view.
     */
    PrivacyPolicyDialogBinding binding;
    /**
     * May be null; both places that invoke it check for null first.
     */
    ActionCallback listener;

    /**
     * Set by showPolicyDialog so the click listener can dismiss it.
     */
    CommonDialog dialog;

    public PrivacyPolicyCompat(AppCompatActivity activity, ActionCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 显示隐私政策文本
     */
    final void showPolicyText() {
        // Builds the message from six pieces appended in order. Only the two bracketed titles get
        // click spans, and each opens the in-app web view with its own title string and URL.
        SpannableString thankText = new SpannableString("感谢您使用" + AppConfig.AppName + "！\n");

        SpannableString descriptionText = new SpannableString("我们非常重视您的个人信息和隐私保护，为了更好地保证您的个人权益，我们将通过");
        SpannableString actionText1 = new SpannableString("《服务协议》");
        SpannableString connectText = new SpannableString("和");
        SpannableString actionText2 = new SpannableString("《隐私政策》");
        SpannableString endText = new SpannableString("帮助您了解我们收集、使用和存储信息的情况，了解您的相关权利。\n如您同意，请点击下方按钮以接受我们的服务。");

        actionText1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(WebViewExActivity.newIntent(activity, activity.getString(R.string.mine_user_agree), AppConfig.AgreeUrl));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Uses the primary color with no underline, so the titles show as colored text.
                ds.setColor(ContextCompat.getColor(activity, com.meltevel.door.R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 0, actionText1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionText2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(WebViewExActivity.newIntent(activity, activity.getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, com.meltevel.door.R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 0, actionText1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // append adds to any text already in the view, so running this twice on one binding would
        // repeat the message.
        binding.contentText.append(thankText);
        binding.contentText.append(descriptionText);
        binding.contentText.append(actionText1);
        binding.contentText.append(connectText);
        binding.contentText.append(actionText2);
        binding.contentText.append(endText);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示隐私协议弹出框
     */
    private void showPolicyDialog() {
        CommonDialog commonDialog = CommonDialog.create(activity, R.layout.privacy_policy_dialog, new PrivacyPolicyCallback(this));
        commonDialog.setAlign(BaseDialog.ALIGN.DEFAULT);
        // The dialog is made non-cancelable, which leaves the agree button as the way to close it
        // and run the callback.
        commonDialog.setCancelable(false);
        this.dialog = commonDialog;

        // 展示对话框
        commonDialog.show();
    }

    public void checkPrivacyPolicy() {
        // Defaults to false when the key has never been written, so the first check shows the
        // dialog.
        boolean agreedPolicy = ResponseParser.getKvStore().getBoolean("agreedPrivacyPolicy", false);
        if(agreedPolicy) {
            if(listener != null) {
                listener.onAction();
            }
        } else {
            showPolicyDialog();
        }
    }
}
