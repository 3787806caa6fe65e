/*
 * Entry screen for Umeng notification clicks that sets up CallUiHelper and hands off to
 * SplashActivity at once, with no transition animation on entry or exit. onMessage parses the
 * notification body into a UMessage kept in pendingMessage, and onCreate passes that field to
 * SplashActivity.createIntent.
 */
package com.syvofen.tenet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvofen.util2.CallUiHelper;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import io.rong.common.rlog.RLog;

import org.json.JSONObject;

public class WelcomeActivity extends UmengNotifyClickActivity {

    private UMessage pendingMessage;

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);

        setContentView(R.layout.activity_welcome);
        CallUiHelper.init(this);
        CallUiHelper.attach(this);
        // If onMessage has not run by now, pendingMessage is null and SplashActivity receives
        // hasUMessage false.
        startActivity(SplashActivity.createIntent(this, pendingMessage));
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            String body = "";
            if (intent != null) {
                body = intent.getStringExtra("body");
            }
            RLog.d("WelcomeActivity", "onMessage body: " + body);
            // A null or empty body leaves pendingMessage as it was.
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                UMessage uMessage = new UMessage(jsonObject);
                pendingMessage = uMessage;
            }
        } catch (Exception e) {
        }
    }
}
