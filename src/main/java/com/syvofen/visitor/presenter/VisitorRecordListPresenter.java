/*
 * Loads the houses that a visitor record is shown with, and the list of visitor records for a
 * given state, reporting both to a VisitorRecordListView. Both requests use the VisitorRequest
 * singleton with the signed-in user's id and unit id. Every callback returns early once onDestroy
 * has cleared the view.
 */
package com.syvofen.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.visitor.VisitorRecord;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.syvofen.visitor.view.VisitorRecordListView;
import com.syvofen.visitor.view.VisitorRecordView;

import java.util.List;

import okhttp3.Request;

/**
 * 显示访客记录数据
 */
public class VisitorRecordListPresenter implements VisitorRecordView {

	private VisitorRequest dataManager;
    private VisitorRecordListView view;

	public VisitorRecordListPresenter(VisitorRecordListView view) {
		this.view = view;
		dataManager = VisitorRequest.getInstance();
	}

	@Override
	public void showVisitorRecord(final VisitorRecord record) {
		User user = App.getInstance().getUser();
		if (user == null) return;
		String userId = user.getRuid();
		String punitId = user.getPunitId();
		// Paired with showProgress, which each callback calls once a result or an error has been
		// shown.
		view.showToast(view.getContext4().getString(R.string.geting));
		dataManager.getDoorAccessKey(userId, punitId, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				view.showRecordMessage(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
				view.showProgress();
			}

			@Override
			public void onSuccess(String result) {
				if (view == null) return;
				ResponseBean responseBean = ResponseBean.get(result);
				if (responseBean == null) {
					// The null exception makes onFailure fall back to the get_failure string.
					onFailure(null, null);
					return;
				}
				if (responseBean.isSuccess()) {
					List<NewHouseBean.House> houses = JSON.parseArray(responseBean.getData(), NewHouseBean.House.class);
					view.showRecordWithHouses(record, houses);
					view.showProgress();
				} else {
					onFailure(null, new Exception(responseBean.getMessage()));
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		view = null;
	}

	@Override
	public void showSwitchState(final boolean hasLoading, int state) {
		if (view == null) return;
		User user = App.getInstance().getUser();
		if (user == null) return;
		if (hasLoading) {
			view.showToast(view.getContext4().getString(R.string.geting));
		}
		String userId = user.getRuid();
		String punitId = user.getPunitId();
		// state is passed unchanged to the request.
		dataManager.getRegUserAuthLogList(userId, punitId, state, new ResponseCallback() {
			@Override
			public void onFailure(Request call, Exception e) {
				if (view == null) return;
				if (hasLoading) {
					view.showProgress();
				}
				// When a toast was shown, it is closed before the error is reported.
				view.showRecordError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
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
					List<VisitorRecord> response = JSON.parseArray(bean.getData(), VisitorRecord.class);
					view.showRecordList(response);
					if (hasLoading) {
						view.showProgress();
					}
				} else {
					onFailure(null, new Exception(bean.getMessage()));
				}
			}
		});
	}

}
