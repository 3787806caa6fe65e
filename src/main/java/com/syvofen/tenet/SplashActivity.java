/*
 * Start-up screen that sets up sharing and reads any push message passed in its intent. Once
 * PrivacyPolicyCompat calls back, it sends the user to login or to the main screen. createIntent
 * and readUMessageExtras share the extras hasUMessage, uMessageCustom and uMessageText, and
 * navigateNext forwards the last two to MainActivity as custom and text. A logged-in user still
 * goes to login when the stored re-login flag is set.
 */
package com.syvofen.tenet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvofen.App;
import com.syvofen.base.BaseActivity2;
import com.syvofen.util2.ActivityUtils;
import com.syvofen.util2.ResponseParser;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.privacy.PrivacyPolicyCompat;
import com.syvofen.tenet.databinding.ActivityWelcomeBinding;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareManager;
import com.umeng.message.entity.UMessage;

public class SplashActivity extends BaseActivity2<ActivityWelcomeBinding> {
    /**
     * Filled by readUMessageExtras; the two strings stay null when hasUMessage is false.
     */
    private boolean hasUMessage;
    private String uMessageCustom;
    private String uMessageText;

    // 需要重新登录时跳转到登录页
    private boolean reLoginIfNeeded() {
        // A missing key counts as true, so with no stored value every logged-in user is logged out
        // here.
        boolean needReLogin = ResponseParser.getKvStore().getBoolean("390_ReLogin", true);
        if (needReLogin) {
            App.getInstance().logout(this);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        return needReLogin;
    }

    /**
     * Back is ignored so the screen cannot be left before it routes.
     */
    @Override
    public void onBackPressed() {
    }

    protected static Intent createIntent(Context launcher, UMessage uMessage) {
        Intent intent = new Intent(launcher, SplashActivity.class);
        // With a null message only hasUMessage is written, as false, and readers then skip the
        // text extras.
        if (uMessage != null) {
            intent.putExtra("hasUMessage", true);
            intent.putExtra("uMessageCustom", uMessage.custom);
            intent.putExtra("uMessageText", uMessage.text);
        } else {
            intent.putExtra("hasUMessage", false);
        }
        return intent;
    }

    private void initShareSdk() {
        Platform weChat = Platform.WeChat;
        weChat.setAppId("YOUR_WECHAT_APP_ID");
        weChat.setAppSecret("YOUR_WECHAT_APP_SECRET");
        Platform wechatMoments = Platform.WeChatMoments;
        wechatMoments.setAppId("YOUR_WECHAT_APP_ID");
        wechatMoments.setAppSecret("YOUR_WECHAT_APP_SECRET");
        ShareManager.init(this,
                "YOUR_SHARE_APP_KEY",
                "YOUR_SHARE_APP_SECRET",
                weChat, wechatMoments,
                Platform.ShortMessage);
    }

    private void readUMessageExtras() {
        hasUMessage = getIntent().getBooleanExtra("hasUMessage", false);
        if (hasUMessage) {
            uMessageCustom = getIntent().getStringExtra("uMessageCustom");
            uMessageText = getIntent().getStringExtra("uMessageText");
        }
    }

    private void navigateNext() {
        if (App.getInstance().getUser() != null) {
            // When this returns true, login has already started and this activity is finishing.
            if (reLoginIfNeeded()) {
                return;
            }
            Intent intent = new Intent(this, MainActivity.class);
            // already_login is passed as the string "true", not a boolean.
            intent.putExtra("already_login", "true");
            if (hasUMessage) {
                intent.putExtra("custom", uMessageCustom);
                intent.putExtra("text", uMessageText);
            }
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Setup and extras reading happen before the privacy check, so the message fields are set
        // by the time navigateNext runs.
        initShareSdk();
        ActivityUtils.setup(this);
        readUMessageExtras();

        // Navigation waits for this callback and does not run directly from initData.
        PrivacyPolicyCompat privacyHelper = new PrivacyPolicyCompat(this, new ActionCallback() {
            @Override
            public void onAction() {
                navigateNext();
            }
        });
        privacyHelper.checkPrivacyPolicy();
    }
}
