/*
 * Loads a page of service teams for the signed-in user's property and hands the parsed list to the
 * view. loadServiceTeams reads the current user's ids, calls the house API and returns at once.
 * The callback then checks the response envelope, parses its data as a JSON array of
 * HouseServiceTeam and passes it to the view. The view reference is the only state shared with the
 * callback, and onDestroy clears it so that any later response is dropped.
 */
package com.syvofen.house.serviceteam;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseServiceTeam;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.serviceteam.HouseServiceTeamView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class ServiceTeamPresenter implements com.syvofen.mvp.property.contract.serviceteam.HouseServiceTeamPresenter {
    private HouseServiceTeamView view;
    private HouseApi api;

    public ServiceTeamPresenter(HouseServiceTeamView view) {
        this.view = view;
        api = com.syvofen.api2.HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        // Clearing the view is how pending callbacks learn the screen is gone, because each
        // callback path checks for null before touching it.
        view = null;
    }

    @Override
    public void loadServiceTeams(final boolean flag, int pageIndex) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // With no signed-in user there are no ids to send, so a fixed error text is shown and no
        // request is made.
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        String propertyId = user.getPunitId();
        String userId = user.getRuid();
        if (flag) {
            view.hideLoading();
        }
        // flag is captured by the callback, so the same value decides the view call made before
        // sending and the one made after a successful parse.
        api.fetchPropertyTeams(userId, propertyId, pageIndex, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, as passed from onSuccess when the envelope cannot be read,
                // falls back to the localized get-failure string.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // This calls the callback's own onFailure, so an unreadable body is reported
                    // the same way as a transport failure.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseServiceTeam> ls = JSON.parseArray(responseBean.getData(),
                            HouseServiceTeam.class);
                    view.showServiceTeams(ls);
                    if (flag) {
                        view.showLoading();
                    }
                } else {
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
