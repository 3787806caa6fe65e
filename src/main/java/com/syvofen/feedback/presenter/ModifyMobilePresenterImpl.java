/*
 * Changes the account's verified mobile number. It builds a JSON payload of the new number, the
 * verification code and the first stored user's ruid, passes it to ApiUrls, and posts it, with the
 * same JSON also URL-encoded into the query string. The view shows progress first, and each
 * response path shows its message and then calls dismissLoading2.
 */
package com.syvofen.feedback.presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.feedback.contract.ModifyMobilePresenter;
import com.syvofen.feedback.contract.ModifyMobileView;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ModifyMobilePresenterImpl implements ModifyMobilePresenter {

	/**
	 * Fixed tag shared by both debug log lines below.
	 */
	private static final String TAG = "com.syvofen.e.i.b.c";
	private Context context;
	private ModifyMobileView view;

	public ModifyMobilePresenterImpl(Activity context, ModifyMobileView view) {
		this.context = context;
		this.view = view;
	}
	
	@Override
	public void modifyMobile(String phone, String vcode) {
		if(view == null) return;
		view.showProgress();
		
		List<User> list = UserManager.getInstance(context).loadUsers();
		// With no stored user it returns right after showProgress and makes no further view call.
		if (list == null || list.size() == 0) {
			return;
		}
		Map<String, String> map = new HashMap<>();
		map.put("mobile", phone);
		map.put("vcode", vcode);
		map.put("ruid", list.get(0).getRuid());
		String data = SignUtil.toJsonString(map).toString();
		ApiUrls.initChangeMobile(data);
		// Uri.encode percent-escapes the JSON so its braces and quotes survive in the query
		// string; the raw JSON is also passed as the form data.
		String opt = ApiUrls.changeMobile + "&data=" + Uri.encode(data);
		// the payload carries the verification code, so it is not logged
		Logger.debug(TAG, "---> ModifyMobileConfirmPresenter commit data:");
		Logger.debug(TAG, "---> ModifyMobileConfirmPresenter commit url:" + ApiUrls.changeMobile);
		HttpClientHolder.getInstance().postForm(opt, data,
				null, new ResponseCallback() {

					@Override
					public void onFailure(Request call, Exception e) {
						if(view == null) return;
						view.showModifyError(context.getResources().getString(R.string.txt_modify_failure));
						view.dismissLoading2();
					}

					@Override
					public void onSuccess(String result) {
						if(view == null) return;
						ResponseBean bean = ResponseParser.parseResponse(result);
						// Status 0 is success and shows a fixed re-login prompt; any other status
						// shows the server's own message.
						if (bean.getStatusCode() == 0) {
							view.showModifySuccess("修改成功，请用修改的手机号重新登录");
						} else {
							view.showModifyError(bean.getMessage());
						}
					// Runs after either branch so progress is dismissed whatever the server
					// answered.
					view.dismissLoading2();
					}
				});
	}

}
