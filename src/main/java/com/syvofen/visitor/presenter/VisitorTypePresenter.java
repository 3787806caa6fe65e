/*
 * Loads the visitor types and the houses of the signed-in user's unit for a VisitorTypeView. Both
 * requests go through the VisitorRequest singleton, and both callbacks drop the result once
 * onDestroy has cleared the view. Failures are reported through view.onFailure, with an empty
 * message for transport errors.
 */
package com.syvofen.visitor.presenter;

import com.syvofen.App;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.VisitorTypeBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.visitor.view.VisitorConfigView;
import com.syvofen.visitor.view.VisitorTypeView;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * 访客类型数据处理
 */
public class VisitorTypePresenter implements VisitorConfigView {

	private VisitorRequest dataManager;
	private VisitorTypeView view;

	public VisitorTypePresenter(VisitorTypeView view) {
		this.view = view;
		dataManager = VisitorRequest.getInstance();
	}

	@Override
	public void showLoading() {
		User user = App.getInstance().getUser();
		if (user == null) return;
		String punitId = user.getPunitId();
		// Only the unit id is sent. The reply is parsed by ResponseParser, and its data becomes a
		// list of VisitorTypeBean through SignUtil.
		dataManager.getAccessCode(punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.onFailure("");
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean bean = ResponseParser.parseResponse(result);
				if (bean.isSuccess()) {
					ArrayList<VisitorTypeBean> visitors = SignUtil.parseList(bean.getData(), VisitorTypeBean.class);
					view.showVisitorTypes(visitors);
				} else {
					view.onFailure(bean.getMessage());
				}


			}
		});
	}

	@Override
	public void loadVisitorConfig() {
		User user = App.getInstance().getUser();
		if (user == null) return;
		final String userId = user.getRuid();
		String punitId = user.getPunitId();
		// The user id is captured for the request together with the unit id; the reply is read as
		// NewHouseBean rather than ResponseBean.
		dataManager.getDoorAccessKey(userId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.onFailure("");
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				// Unlike the other requests, the raw reply is parsed straight into NewHouseBean,
				// and its ecode, data and msg fields are read directly.
				NewHouseBean bean = JsonUtil.fromJsonClass(result, NewHouseBean.class);
				if ("0".endsWith(bean.ecode)) {
					view.showHouses(bean.data);
				} else {
					view.onFailure(bean.msg);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// Any callback still pending after this sees a null view and returns.
		this.view = null;
	}
}
