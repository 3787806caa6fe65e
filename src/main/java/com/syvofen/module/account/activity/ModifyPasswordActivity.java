/*
 * Lets the signed-in user change the password. initData builds a ButtonTitleBar whose left icon
 * closes the screen and wires the submit button to submit. submit validates the three fields,
 * takes the current user from the local USER table, and posts ruid, old and new password to
 * ApiUrls.updatePassword after initUpdatePassword has seen the same JSON. The screen closes only
 * on status code 0.
 */
package com.syvofen.module.account.activity;

import android.os.Bundle;
import android.view.View;

import com.syvofen.api.ApiUrls;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityModifyPswBinding;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Changes the logged-in user's password: the old password and the new one typed twice are posted
 * with the user's ruid to updatePassword.
 */
public class ModifyPasswordActivity extends BaseActivity2<ActivityModifyPswBinding> {
    private ButtonTitleBar titleBar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("修改密码");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        binding.btModifyP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // All three fields are trimmed, so leading or trailing spaces never count toward the
        // length check.
        String oldPsw = binding.modifyOldPsw.getText().toString().trim();
        String newPsw = binding.modifyNewPsw.getText().toString().trim();
        String newPswAgain = binding.modifyNewPswAgain.getText().toString().trim();
        // The confirmation field is not checked for blank here; an empty confirmation fails the
        // equality test below instead.
        if (StringTimeUtils.isBlank(oldPsw) || StringTimeUtils.isBlank(newPsw)) {
            showToast7(getString(R.string.account_psw_empty));
            return;
        }
        // Same length rule as the reset-password screen: 6 to 20 characters.
        if (newPsw.length() < 6 || newPsw.length() > 20) {
            showToast7(getString(R.string.account_psw_length_error));
            return;
        }
        // The comparison happens only after the length check, so a short password reports the
        // length error even if the two entries differ.
        if (!newPsw.equals(newPswAgain)) {
            showToast7("两次输入的密码不一致");
            return;
        }
        // LoginActivity keeps a single USER row, so the first row is the current user; with no
        // stored user the method returns without any message.
        List<User> users = UserManager.getInstance(this).loadUsers();
        if (users == null || users.isEmpty()) return;
        User user = users.get(0);

        Map<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("oldPassword", oldPsw);
        map.put("password", newPsw);
        String data = SignUtil.toJsonString(map).toString();
        ApiUrls.initUpdatePassword(data);
        // The committing dialog stays up until either callback dismisses it.
        showLoading(getString(R.string.committing));
        HttpClientHolder.getInstance().postForm(ApiUrls.updatePassword, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                dismissLoading();
                showToast7(getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                ResponseBean bean = ResponseParser.parseResponse(result);
                // Status code 0 shows a success toast and closes the screen; other codes keep it
                // open and show the server's message.
                if (bean.getStatusCode() == 0) {
                    showToast7("密码修改成功");
                    finish();
                } else {
                    showToast7(bean.getMessage());
                }
            }
        });
    }
}
