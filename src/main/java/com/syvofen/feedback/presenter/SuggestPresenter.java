/*
 * Submits user feedback, with a voice file and a list of images, to the feedback endpoint. Device
 * and app details plus the first stored user's ruid and punitId form a JSON payload that is passed
 * to ApiUrls, then the files and payload go out in one upload call. The view gets showSuggestError
 * on a network failure or a non-success ecode, and showSuggestSuccess otherwise.
 */
package com.syvofen.feedback.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.bean.CommonBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.api.ApiUrls;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.feedback.contract.SuggestView;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SuggestPresenter {

	private SuggestView view;
	private Context context;
	public SuggestPresenter(Activity context, SuggestView view) {
		this.context = context;
		this.view = view;
	}
	
	public void submitSuggestion(int busiType, String content, String appVer, String phoneModel,
			String phoneSysModel, String phoneSysVer, File file, List<File> imgFiles) {

		List<User> userList = UserManager.getInstance(context).loadUsers();
		User user = null;
		// With no stored user, ruid and punitId are sent as empty strings instead of aborting the
		// submission.
		if (userList.size() > 0) {
			user = userList.get(0);
		}

		Map<String, String> params = new HashMap<>();
		params.put("busiType", "" + busiType);
		params.put("ruid", user != null ? user.getRuid() : "");
		params.put("punitId", user != null ? user.getPunitId() : "");
		params.put("content", content);
		params.put("appVer", appVer);
		params.put("phoneModel", phoneModel);
		params.put("phoneSysModel", phoneSysModel);
		params.put("phoneSysVer", phoneSysVer);
		String jsonStr = SignUtil.toJsonString(params).toString();
		ApiUrls.initFeedBackWithVoice(jsonStr);

		HttpClientHolder.getInstance().uploadVoiceAndFiles(context, file, imgFiles,
				ApiUrls.feedBackWithVoice, jsonStr, null, new ResponseCallback() {
					@Override
					public void onFailure(Request call, Exception e) {
						// A network failure shows the generic network-error resource, not the
						// exception text.
						SuggestPresenter.this.view.showSuggestError(context.getResources().getString(R.string.error_network_error));
						Logger.debug("max", "---> Suggest info onFailure ");
					}

					@Override
					public void onSuccess(String result) {
						Logger.debug("max", "---> Suggest info response : " + result);
						CommonBean jsonBean = JsonUtil.fromJson(result, CommonBean.class);
						// "0".endsWith(ecode) holds only when ecode is "0" or the empty string, so
						// both count as success and every other code shows the server message.
						if ("0".endsWith(jsonBean.ecode)){
							SuggestPresenter.this.view.showSuggestSuccess();
						}else {
							SuggestPresenter.this.view.showSuggestError(jsonBean.msg);
						}
					}
				});
	}
}
