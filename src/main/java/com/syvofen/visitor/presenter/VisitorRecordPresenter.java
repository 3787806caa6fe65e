/*
 * Submits a new visitor entry filled in by the user, with an optional face file. It also loads the
 * authorised door channels and the visitor configuration for a VisitorInfoView. Each method reads
 * the signed-in user from App, does nothing when there is none or when onDestroy has cleared the
 * view, and makes one asynchronous request through the VisitorRequest or PeopleRegApi singleton.
 * In the two loading methods, a null bean or a non-success reply is sent through onFailure, so
 * each has one error path.
 */
package com.syvofen.visitor.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.syvofen.visitor.view.VisitorInfoView;
import com.syvofen.visitor.view.VisitorSubmitView;

import java.io.File;
import java.util.List;

import okhttp3.Request;

/**
 * 填写访客信息
 */
public class VisitorRecordPresenter implements VisitorSubmitView {

	private VisitorRequest dataManager;
	private PeopleRegApi localStore;
	private VisitorInfoView view;
	/**
	 * Used only to read the commit_failure string when the submission fails.
	 */
	private Context context;

	public VisitorRecordPresenter(Activity activity, VisitorInfoView view) {
		this.context = activity;
		this.view = view;
		dataManager = VisitorRequest.getInstance();
		localStore = PeopleRegApi.getInstance();
	}

	@Override
	public void submitVisitor(String plateNumber, String visitorName, String phone, String visitorNumber, String openDoorTime, String remark, int visitorTypeId
			, String address, String purpose, int status, boolean updateface, List<DoorChannelAuth> doorChannels, File faceFile) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		String userId = user.getRuid();
		String punitId = user.getPunitId();
		view.showToast(view.getContext4().getString(R.string.committing));
		// visitorNumber must parse as an integer. Integer.valueOf throws NumberFormatException for
		// input such as "two" before the request is sent.
		dataManager.addVisitor(userId, punitId, plateNumber, visitorName, phone, Integer.valueOf(visitorNumber)
				, openDoorTime, remark, visitorTypeId, address, purpose, status, updateface, doorChannels, faceFile, new ResponseCallback() {
					@Override
					public void onFailure(Request call, Exception e) {
						if (view == null) return;
						view.showQrCode(context.getString(R.string.commit_failure));
						view.showProgress();
					}

					@Override
					public void onSuccess(String result) {
						if (view == null) return;
						ResponseBean bean = ResponseBean.get(result);
						if (bean == null) {
							onFailure(null, null);
							return;
						}
						// Status 88 is handled like a success: its data is parsed as
						// VisitorRecordResult and shown. Other messages go to showQrCode.
						if (bean.isSuccess() || bean.getStatusCode() == 88) {
							VisitorRecordResult response = JSON.parseObject(bean.getData(), VisitorRecordResult.class);
							view.showRecordResult(response);
                        } else {
                            view.showQrCode(bean.getMessage());
                        }
						// Runs after either branch, closing what the committing toast opened.
						view.showProgress();
					}
				});
	}

	@Override
	public void showSubmitError(String houseId, String punitId) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		// This load shows a toast, so both of its outcomes call showProgress. The configuration
		// load in onSubmitFinished shows none and does not.
		view.showToast(view.getContext4().getString(R.string.geting));
		final String userId = user.getRuid();
		localStore.fetchAuthDoorChannels(userId, houseId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showWarning(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
				view.showProgress();
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(result);
				if (bean == null) {
					onFailure(null, null);
					return;
				}
				if (bean.isSuccess()) {
					List<DoorChannel> response = JSON.parseArray(bean.getData(), DoorChannel.class);
					view.showDoorChannels(response);
					view.showProgress();
				} else {
					onFailure(null, new Exception(bean.getMessage()));
				}
			}
		});
	}


    @Override
	public void onSubmitFinished() {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		// Door channels are hidden before the configuration request, whatever its outcome.
		view.hideDoorChannels();
		String userId = user.getRuid();
		String punitId = user.getPunitId();
		dataManager.getVisitorConfig(userId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showWarning(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(result);
				if (bean == null) {
					onFailure(null, null);
					return;
				}
				if (bean.isSuccess()) {
					VisitorConfig response = JSON.parseObject(bean.getData(), VisitorConfig.class);
					view.showVisitorConfig(response);
					// Reached only after the configuration has been delivered to the view.
					view.showEmptyState();
				} else {
					onFailure(null, new Exception(bean.getMessage()));
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		view = null;
	}

}
