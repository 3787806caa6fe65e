/*
 * Drives the forget-password flow for a ResetPasswordView through two independent requests:
 * sending the code, then posting the new password. Each request builds a map, converts it to
 * signed JSON, hands it to the matching ApiUrls init method before reading that endpoint field,
 * and posts it with HttpClientHolder. Responses reach the view only if one is held. Network errors
 * become a localized string, status code 0 calls onSmsSent or onResetSuccess, and other codes pass
 * the server message through.
 */
package com.syvofen.login.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.login.contract.ResetPasswordView;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 忘记密码：发送验证码、重置密码，结果经 ResetPasswordView 返回
 */
public class ResetPasswordPresenter {

    private Context context;
    private ResetPasswordView view;

    public ResetPasswordPresenter(Context context, ResetPasswordView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 发送短信验证码（sendVCode，验证码类型 2）
     */
    public void sendSmsCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);//手机号
        // Type 2 requests a reset code, while registration uses type 1 against the same endpoint.
        map.put("type", "2");//验证码类型
        String data = SignUtil.toJsonString(map).toString();
        ApiUrls.initSendVCode(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.sendVCode, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showError(context.getString(R.string.txt_send_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                ResponseBean bean = ResponseParser.parseResponse(result);
                if (bean.getStatusCode() == 0) {
                    view.onSmsSent();
                } else {
                    view.showError(bean.getMessage());
                }
            }
        });
    }

    /**
     * 手机号、验证码、密码提交到 resetPassword
     */
    public void resetPassword(String mobile, String vcode, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("vcode", vcode);
        // The new password travels with the mobile and the SMS code, and this method does no
        // length or format check on it.
        map.put("password", password);
        String data = SignUtil.toJsonString(map).toString();
        ApiUrls.initResetPassword(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.resetPassword, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                // A failed reset shows txt_failure, while a failed SMS send shows
                // txt_send_failure.
                view.showError(context.getString(R.string.txt_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                // Only status code 0 counts as success.
                ResponseBean bean = ResponseParser.parseResponse(result);
                if (bean.getStatusCode() == 0) {
                    view.onResetSuccess();
                } else {
                    view.showError(bean.getMessage());
                }
            }
        });
    }
}
