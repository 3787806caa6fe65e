/*
 * Runs the sign-in screen. initData sets the logo and app name, shows a notice when the screen is
 * started with Type "another", and wires three buttons: login reads the trimmed fields, and
 * register or forget-password start child screens with REQUEST_ACCOUNT. login checks for empty
 * input, signs the form with SignUtil and posts it, keeping a loading dialog up until either
 * callback runs. A good response goes to onLoggedIn, which replaces the stored user, clears the
 * relogin flag, connects the IM client and opens MainActivity.
 */
package com.syvofen.module.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syvofen.api.ApiUrls;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.CommonBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.tenet.ImHelper;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.AccountLoginActivityBinding;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Login screen: posts the mobile and password to the login endpoint, stores the returned user as the
 * only row of the USER table, and opens the main screen. Register and forget-password answer with
 * result 1001 and the mobile and password, which fill the form.
 */
public class LoginActivity extends BaseActivity2<AccountLoginActivityBinding> {
    /**
     * Request code for both child screens; onActivityResult also expects the result code to be
     * this same value, 1001.
     */
    private static final int REQUEST_ACCOUNT = 1001;

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.appLogoImage.setImageResource(AppConfig.getAppLogo());
        binding.appNameText.setText(AppConfig.AppName);
        // Only the exact extra value "another" triggers the toast, and a missing extra compares as
        // false.
        if ("another".equals(getIntent().getStringExtra("Type"))) {
            showToast7(getString(R.string.account_login_another));
        }
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(binding.accountEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim());
            }
        });
        binding.registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), REQUEST_ACCOUNT);
            }
        });
        binding.forgetPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                // Hands the typed account to ForgetPasswordActivity under the key "phone"; an
                // empty field sends an empty string.
                intent.putExtra("phone", binding.accountEdit.getText().toString().trim());
                startActivityForResult(intent, REQUEST_ACCOUNT);
            }
        });
    }

    private void login(final String mobile, String password) {
        // The mobile is checked before the password, so with both empty only the phone-empty
        // message shows.
        if (TextUtils.isEmpty(mobile)) {
            showToast7(getString(R.string.text_phone_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast7(getString(R.string.account_psw_empty));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        String data = SignUtil.toJsonString(map).toString();
        // initLogin is called with the same JSON before ApiUrls.login is read for the request.
        ApiUrls.initLogin(data);
        // Both callbacks call dismissLoading first, so the dialog closes on every outcome.
        showLoading("");
        HttpClientHolder.getInstance().postForm(ApiUrls.login, data, null, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                dismissLoading();
                CommonBean bean = JsonUtil.fromJsonClass(response, CommonBean.class);
                // Three failure cases: an unparsable response (bean null) shows net_unavailable,
                // while an ecode other than "0" or a missing data block shows the server's msg.
                if (bean == null || !"0".equals(bean.ecode) || bean.data == null) {
                    showToast7(bean == null ? getString(R.string.net_unavailable) : bean.msg);
                    return;
                }
                // The stored mobile is the one typed in the form; the response's data supplies the
                // other fields.
                onLoggedIn(mobile, bean.data);
            }

            @Override
            public void onFailure(Request request, Exception exception) {
                dismissLoading();
                showToast7(getString(R.string.net_unavailable));
            }
        });
    }

    private void onLoggedIn(String mobile, CommonBean.Data data) {
        User user = new User();
        user.setMobile(mobile);
        user.setGender(data.gender);
        user.setHead(data.head);
        user.setHxuser(data.hxuser);
        user.setHxpass(data.hxpass);
        user.setIsHasHouse(data.isHasHouse);
        user.setNickName(data.nickName);
        user.setRealName(data.realName);
        user.setRuid(data.ruid);
        user.setPunitId(data.punitId);
        user.setUnitKey(data.unitKey);
        // punitName is filled from the response's unitName field.
        user.setPunitName(data.unitName);
        user.setAddr(data.addr);
        user.setYzxLoginToken(data.yzxLoginToken);
        user.setYzxUserId(data.yzxUserId);
        user.setAlias(data.alias);
        user.setAliasType(data.aliasType);
        user.setRyToken(data.ryToken);
        user.setFaceImg(data.faceImg);
        user.setPicState(data.picState);
        // Deleting first matters for ModifyPasswordActivity, which takes loadUsers().get(0) as the
        // current user.
        UserManager.getInstance(this).deleteAllUsers();
        UserManager.getInstance(this).insertUser(user);
        // the splash lets a logged-in user through only once this is false
        ResponseParser.getKvStore().putBoolean("390_ReLogin", false);
        ImHelper.connect(user.getRyToken(), mobile, null);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills the form only when a child screen answers with result 1001 and an Intent; a cancel
        // or any other code leaves the fields as typed.
        if (requestCode == REQUEST_ACCOUNT && resultCode == 1001 && data != null) {
            binding.accountEdit.setText(data.getStringExtra("mobile"));
            binding.passwordEdit.setText(data.getStringExtra("password"));
        }
    }
}
