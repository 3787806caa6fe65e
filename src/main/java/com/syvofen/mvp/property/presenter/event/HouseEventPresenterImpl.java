/*
 * Loads one page of property events for the current user and pushes it to an event view.
 * loadEvents takes the user id and unit id from the app's user and calls the shared house API with
 * the page. The callback parses the JSON envelope and either shows the events or funnels errors
 * into its own onFailure. onDestroy clears the view, and the entry point and both callbacks check
 * for that.
 */
package com.syvofen.mvp.property.presenter.event;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.event.HouseEventPresenter;
import com.syvofen.mvp.property.contract.event.HouseEventView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseEventPresenterImpl implements HouseEventPresenter {
    private HouseEventView view;
    private HouseApi model;

    public HouseEventPresenterImpl(HouseEventView view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadEvents(final boolean isRefresh, int page) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // No user means no ids to send, so the request is skipped and a fixed failure text is
            // shown.
            view.showError("请求失败");
            return;
        }
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        if (isRefresh) {
            view.showLoading();
        }
        model.fetchPropertyActs(ruid, punitId, page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // When onSuccess calls this with a null exception, the localized get_failure
                // string is shown instead of a message.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (responseBean == null) {
                    // An unreadable envelope is treated as a failure with no exception, which
                    // shows the generic text.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseEvent> lst = JSON.parseArray(responseBean.getData(), HouseEvent.class);
                    view.showEvents(lst);
                    if (isRefresh) {
                        view.finishRefresh();
                    }
                } else {
                    // A server-side failure reuses the same error display with the server's
                    // message.
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
