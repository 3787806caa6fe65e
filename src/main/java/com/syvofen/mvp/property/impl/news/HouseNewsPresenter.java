/*
 * Fetches one page of news for the signed-in user's property and shows it in the view. loadNews
 * reads the user's property and user ids, calls the house API and returns at once. The callback
 * checks the response envelope, parses its data into HouseNews items, hands them to the view and
 * ends the refresh when flag is set. A non-success envelope becomes an exception carrying the
 * server message and goes through the same onFailure path as transport errors.
 */
package com.syvofen.mvp.property.impl.news;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseNews;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.news.HouseNewsView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseNewsPresenter implements com.syvofen.mvp.property.contract.news.HouseNewsPresenter {

    private HouseNewsView view;
    private HouseApi api;

    public HouseNewsPresenter(HouseNewsView view) {
        this.view = view;
        api = com.syvofen.api2.HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        // After this, pending callbacks return without touching the view.
        view = null;
    }

    @Override
    public void loadNews(final boolean flag, int page) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // Without a user there are no ids to send, so no request is made.
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        String propertyId = user.getPunitId();
        String userId = user.getRuid();
        // The same captured flag later decides whether finishRefresh runs after a successful
        // parse.
        if (flag) {
            view.showLoading();
        }
        api.fetchPropertyNews(userId, propertyId, page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // e is null only when onSuccess could not read the envelope, and the localized
                // get-failure text is used then.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // Resolves to this callback's onFailure, so an unreadable body shows the
                    // generic failure text.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseNews> results = JSON.parseArray(responseBean.getData(),
                            HouseNews.class);
                    view.showNews(results);
                    if (flag) {
                        view.finishRefresh();
                    }
                } else {
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
