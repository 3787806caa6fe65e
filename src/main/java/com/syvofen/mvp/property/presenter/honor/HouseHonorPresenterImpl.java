/*
 * Loads one page of property honors for the current user and hands it to an honor view. loadHonors
 * sends the user id, unit id and page to the shared house API. The callback either parses the
 * envelope's data into honors or routes every error through its own onFailure. The view field is
 * cleared by onDestroy, so the entry point and both callbacks return early once it is null.
 */
package com.syvofen.mvp.property.presenter.honor;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseHonor;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.honor.HouseHonorPresenter;
import com.syvofen.mvp.property.contract.honor.HouseHonorView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseHonorPresenterImpl implements HouseHonorPresenter {
    private HouseHonorView view;
    private HouseApi model;

    public HouseHonorPresenterImpl(HouseHonorView view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadHonors(final boolean isRefresh, int page) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // Without a logged-in user no ids exist, so the call stops here with a fixed failure
            // text.
            view.showError("请求失败");
            return;
        }
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        if (isRefresh) {
            view.showLoading();
        }
        model.fetchPropertyShows(ruid, punitId, page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, which onSuccess passes for an unreadable envelope, falls back
                // to the localized get_failure string.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (responseBean == null) {
                    // A missing envelope reuses the failure path and so shows the generic text.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseHonor> lst = JSON.parseArray(responseBean.getData(), HouseHonor.class);
                    view.showHonors(lst);
                    if (isRefresh) {
                        view.finishRefresh();
                    }
                } else {
                    // An unsuccessful envelope shows its server message through the same path.
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
