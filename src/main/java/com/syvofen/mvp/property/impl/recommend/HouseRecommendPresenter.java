/*
 * Fetches one page of property recommendations for the signed-in user and shows them in the view.
 * loadRecommends takes the property id and user id from the current user and starts an
 * asynchronous request with the page number. The callback decodes the response envelope and, on
 * success, parses the data as a JSON array of HouseRecommend for the view. Server rejections are
 * wrapped in an exception and share the failure path with transport errors. onDestroy clears the
 * view so that late responses are ignored.
 */
package com.syvofen.mvp.property.impl.recommend;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.recommend.HouseRecommendView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseRecommendPresenter implements com.syvofen.mvp.property.contract.recommend.HouseRecommendPresenter {

    private HouseRecommendView view;
    private HouseApi api;

    public HouseRecommendPresenter(HouseRecommendView view) {
        this.view = view;
        api = com.syvofen.api2.HouseApi.getInstance();
    }

    @Override
    public void loadRecommends(final boolean flag, int page) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // No user means no ids, so a fixed error text is shown instead of sending a request.
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        String propertyId = user.getPunitId();
        String userId = user.getRuid();
        // flag is captured by the callback, and a successful parse checks it again to make the
        // matching view call.
        if (flag) {
            view.hideLoading();
        }
        api.fetchPropertyRecommendations(userId, propertyId, page, new ResponseCallback() {

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // The exception's message is preferred, and the localized get-failure string is
                // used only when the exception is null.
                view.showError(e != null ? e.getMessage()
                        : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // Calls the callback's own onFailure with no exception, so the generic failure
                    // text is shown.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseRecommend> results = JSON.parseArray(responseBean.getData(),
                            HouseRecommend.class);
                    view.showRecommends(results);
                    if (flag) {
                        view.showLoading();
                    }
                } else {
                    // A success flag of false carries the server's message into the shared failure
                    // path.
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Once the view is null, every callback returns early and nothing is shown.
        view = null;
    }
}
