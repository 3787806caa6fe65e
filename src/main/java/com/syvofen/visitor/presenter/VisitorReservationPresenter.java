/*
 * Shows one visitor reservation with the houses of its unit, reloads a reservation's details by
 * id, and sends a status change with a reason, reporting to a VisitorReservationDetailView. Every
 * method needs a signed-in user and a live view. Each method makes one request through the
 * VisitorRequest singleton, and its callback returns early after onDestroy clears the view.
 */
package com.syvofen.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;
import com.syvofen.visitor.view.VisitorReservationDetailView;
import com.syvofen.visitor.view.VisitorReservationView;

import java.util.List;

import okhttp3.Request;

/**
 * 访客预约信息详情
 */
public class VisitorReservationPresenter implements VisitorReservationView {

	private VisitorReservationDetailView view;
	private VisitorRequest dataManager;

	public VisitorReservationPresenter(VisitorReservationDetailView view) {
		this.view = view;
		PeopleRegApi.getInstance();
		dataManager = VisitorRequest.getInstance();
	}

	@Override
	public void showReservation(final VisitorReservation bean) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		this.view.showToast(view.getContext4().getString(R.string.committing));
		String userId = user.getRuid();
		// The reservation's unit id is converted to its string form for the request.
		dataManager.getDoorAccessKey(userId, "" + bean.getPunitId(), new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showProgress();
				// On failure, showProgress runs before the message is shown; on success it runs
				// after.
				view.showReservationMessage(view.getContext4().getString(R.string.commit_failure));
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean responseBean = ResponseBean.get(result);
				if (responseBean == null) {
					onFailure(null, null);
					return;
				}
				if (responseBean.isSuccess()) {
					List<NewHouseBean.House> houses = JSON.parseArray(responseBean.getData(), NewHouseBean.House.class);
					// The reservation passed in goes back to the view unchanged, with the parsed
					// houses.
					view.showReservationWithHouses(bean, houses);
				} else {
					view.showReservationMessage(responseBean.getMessage());
				}
				view.showProgress();
			}
		});
	}

	@Override
	public void showReservationStatus(String reservationId, int status) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		// Called before the request is sent, not when it completes.
		view.onReservationSaved();
		String userId = user.getRuid();
		dataManager.getVisitorReservationById(userId, reservationId, status, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showReservationError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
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
					VisitorReservation response = JSON.parseObject(bean.getData(), VisitorReservation.class);
					view.showReservationDetail(response);
					// Called only after the refreshed details have been shown; failures skip it.
					view.onReservationCancelled();
				} else {
					onFailure(null, new Exception(bean.getMessage()));
				}
			}
		});
	}

	@Override
	public void showReservationResult(String reservationId, int status, String reason) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		view.showToast(view.getContext4().getString(R.string.committing));
		String userId = user.getRuid();
		// status and reason are passed unchanged to cancelReservation, together with the signed-in
		// user's id.
		dataManager.cancelReservation(userId, reservationId, status, reason, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showReservationNotice(view.getContext4().getString(R.string.commit_failure));
				view.showProgress();
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean bean = ResponseBean.get(result);
				if (bean == null) return;
				// Codes 66 and 88 count as success here too. No branch parses the data, so the
				// view always receives two null arguments.
				if (bean.isSuccess() || bean.getStatusCode() == 66 || bean.getStatusCode() == 88) {
					// An empty server message is replaced with the fixed text "提交成功" ("submitted
					// successfully").
					String message = StringUtils2.isEmpty(bean.getMessage()) ? "提交成功" : bean.getMessage();
					view.showCheckedReservation(message, null, null);
				} else {
					view.showReservationNotice(bean.getMessage());
				}
				view.showProgress();
			}
		});
	}

	@Override
	public void onDestroy() {
		view = null;
	}

}
