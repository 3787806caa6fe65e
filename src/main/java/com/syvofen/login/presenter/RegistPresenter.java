/*
 * Sends registration requests for a RegistView. Each call builds a small map, turns it into signed
 * JSON with SignUtil, lets ApiUrls prepare the matching endpoint from that JSON, and posts it as a
 * form through the shared HttpClientHolder. Both callbacks return early when no view is held.
 * Otherwise a network failure shows a fixed string from the context, a parsed response with status
 * code 0 reaches the view's success method, and any other code shows the server's message.
 */
package com.syvofen.login.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.login.contract.RegistView;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 注册：发送验证码、提交注册，结果经 RegistView 返回
 */
public class RegistPresenter {

    /**
     * Used only to read the error strings shown on network failure.
     */
    private Context context;
    private RegistView view;

    public RegistPresenter(Context context, RegistView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 发送短信验证码（sendVCode，验证码类型 1）
     */
    public void requestSms(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);//手机号
        // Type 1 asks for a registration code, while ResetPasswordPresenter sends type 2 to the
        // same sendVCode endpoint.
        map.put("type", "1");//验证码类型
        String data = SignUtil.toJsonString(map).toString();
        // initSendVCode runs with this exact JSON before ApiUrls.sendVCode is read for the post.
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
                // Status code 0 is the only success; a non-zero code shows bean.getMessage()
                // instead.
                if (bean.getStatusCode() == 0) {
                    view.onSmsSent();
                } else {
                    view.showError(bean.getMessage());
                }
            }
        });
    }

    /**
     * 手机号、验证码、密码提交到 register
     */
    public void regist(String mobile, String vcode, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("vcode", vcode);
        map.put("password", password);
        String data = SignUtil.toJsonString(map).toString();
        ApiUrls.initRegister(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.register, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                // A registration network failure uses txt_failure, not the txt_send_failure used
                // for SMS.
                view.showError(context.getString(R.string.txt_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                ResponseBean bean = ResponseParser.parseResponse(result);
                if (bean.getStatusCode() == 0) {
                    view.onRegistSuccess();
                } else {
                    view.showError(bean.getMessage());
                }
            }
        });
    }
}
