/*
 * Asks the server to send a verification code to a mobile number, with the code type fixed at "4".
 * SignUtil turns the parameters into JSON, which is passed to ApiUrls and posted as form data. The
 * response's ecode chooses between the success string resource and the server's message, and
 * progress is hidden after either result.
 */
package com.syvofen.feedback.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CommonBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.feedback.contract.SendCodePresenter;
import com.syvofen.feedback.contract.SendCodeView;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class SendCodePresenterImpl implements SendCodePresenter {

	private SendCodeView view;
	private Context context;

	public SendCodePresenterImpl(Activity context, SendCodeView view) {
		super();
		this.context = context;
		this.view = view;
	}
	
	@Override
	public void sendCode(String mobile) {
		if(view == null) return;
		view.showProgress();
		Map<String, String> map = new HashMap<>();
		map.put("mobile", mobile);//手机号
		// Type "4" is the only code type this presenter sends.
		map.put("type", "4");//验证码类型
		String data = SignUtil.toJsonString(map).toString();
		ApiUrls.initSendVCode(data);
		HttpClientHolder.getInstance().postForm(ApiUrls.sendVCode, data,
				null, new ResponseCallback() {

					@Override
					public void onFailure(Request call, Exception e) {
						if(view == null) return;
						view.showSendError(context.getString(R.string.txt_send_failure));
						view.hideProgress();
					}

					@Override
					public void onSuccess(String result) {
						if(view == null) return;
						CommonBean bean = JsonUtil.fromJson(result, CommonBean.class);
						// ecode "0" is success; comparing from the literal means a null ecode
						// counts as an error and shows bean.msg.
						if ("0".equals(bean.ecode)) {
							view.showSendSuccess(context.getString(R.string.txt_send_success));
						} else {
							view.showSendError(bean.msg);
						}
						view.hideProgress();
					}
				});
	}
}
