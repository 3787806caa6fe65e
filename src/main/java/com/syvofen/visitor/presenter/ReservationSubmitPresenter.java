/*
 * Sends a visitor reservation check for the signed-in user. It also fetches the door channels and
 * the visitor configuration that the check screen shows, passing each result to a
 * VisitorReservationCheckView. Each public method reads the current user from App, returns
 * silently when none is signed in, and issues one asynchronous request through the VisitorRequest
 * or PeopleRegApi singleton. Callbacks parse the reply into a ResponseBean before reporting, and
 * onDestroy clears the view so any later callback returns without effect.
 */
package com.syvofen.visitor.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bo.reservation.CheckReservationBO;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.syvofen.visitor.view.VisitorReservationCheckView;
import com.syvofen.visitor.view.VisitorReservationSubmitView;

import java.util.List;

import okhttp3.Request;

/**
 * 校验提交的预约信息
 */
public class ReservationSubmitPresenter implements VisitorReservationSubmitView {

	/**
	 * Singleton used for the reservation check and for the visitor configuration request.
	 */
	private VisitorRequest dataManager;
	/**
	 * Singleton used here only to fetch the door channels the user is authorised for.
	 */
	private PeopleRegApi localStore;
	/**
	 * Receives all results; set to null by onDestroy and checked by every callback before use.
	 */
	private VisitorReservationCheckView view;

	/**
	 * The activity argument is not stored; only the view and the two singletons are kept.
	 */
	public ReservationSubmitPresenter(Activity activity, VisitorReservationCheckView view) {
		this.view = view;
		dataManager = VisitorRequest.getInstance();
		localStore = PeopleRegApi.getInstance();
	}

	@Override
	public void submitReservation(String plateNum, int peopleNum, String passCode, String reservationTime, long validTime, String paramArrStr, Integer houseId, boolean faceState, List<DoorChannelAuth> doorChannels) {
		User user = App.getInstance().getUser();
		if (user == null) return;
		// Shown before the request starts; the callbacks call showProgress once a parsed outcome
		// has been reported.
		view.showToast(view.getContext4().getString(R.string.committing));
		String userId = user.getRuid();
		// passCode must hold a decimal integer, because Integer.parseInt throws
		// NumberFormatException otherwise (for example "12a") before any request is sent.
		dataManager.checkReservation(userId, plateNum, Integer.parseInt(passCode), peopleNum, validTime, reservationTime, paramArrStr, houseId, faceState, doorChannels, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showReservationId(view.getContext4().getString(R.string.commit_failure));
				view.showProgress();
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(result);
				if (bean == null) return;
				// Status codes 66 and 88 go to showReservationCheck like a success, but only a
				// real success parses the data, so for those two codes the check object passed is
				// null.
				if (bean.isSuccess() || bean.getStatusCode() == 66 || bean.getStatusCode() == 88) {
					CheckReservationBO checked = bean.isSuccess() ? CheckReservationBO.get(bean.getData()) : null;
					view.showReservationCheck(bean.getMessage(), checked);
				} else {
					view.showReservationId(bean.getMessage());
				}
				view.showProgress();
			}
		});
	}

	@Override
	public void showReservationSubmitError(String houseId, String punitId) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		final String u = user.getRuid();
		// The reply is parsed as a list of DoorChannel. A null bean or a non-success reply is
		// turned into onFailure, so the view sees a single error path.
		localStore.fetchAuthDoorChannels(u, houseId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				// When e is null, as after a null bean, the localized get_failure text is shown
				// instead of an exception message.
				view.showCheckInfo(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
			}

			@Override
			public void onSuccess(String data) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(data);
				if (bean == null) {
					onFailure(null, null);
					return;
				}
				if (bean.isSuccess()) {
					List<DoorChannel> response = JSON.parseArray(bean.getData(), DoorChannel.class);
					view.showCheckDoorChannels(response);
				} else {
					onFailure(null, new Exception(bean.getMessage()));
				}
			}
		});
	}

	/**
	 * Loads the visitor configuration for the user's unit and hands it to showCheckConfig; every
	 * failure goes to showCheckWarning.
	 */
	@Override
	public void onReservationSubmitted() {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		String userId = user.getRuid();
		String punitId = user.getPunitId();
		dataManager.getVisitorConfig(userId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showCheckWarning(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
			}

			@Override
			public void onSuccess(String data) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(data);
				if (bean == null) {
					onFailure(null, null);
					return;
				}
				if (bean.isSuccess()) {
					VisitorConfig response = JSON.parseObject(bean.getData(), VisitorConfig.class);
					view.showCheckConfig(response);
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
