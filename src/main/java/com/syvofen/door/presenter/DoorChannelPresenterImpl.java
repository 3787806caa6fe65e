/*
 * Fetches the door channels that the current user may use for a given authorization id and house,
 * and hands either the parsed list or an error text to the attached view. Requests go through the
 * shared PeopleRegApi instance. Each callback first checks the view field, because onDestroy
 * clears it and a response can arrive after teardown; such late results are dropped.
 */
package com.syvofen.door.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.door.view.DoorChannelPresenter;
import com.syvofen.door.view.DoorChannelView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class DoorChannelPresenterImpl implements DoorChannelPresenter {
    private DoorChannelView view;
    private PeopleRegApi dataManager;

    public DoorChannelPresenterImpl(DoorChannelView view) {
        this.view = view;
        dataManager = PeopleRegApi.getInstance();
    }


    @Override
    public void loadDoorChannels(String authruid, String houseid) {
        // Without a view, or (below) without a logged-in user, nothing is requested and no
        // feedback is shown.
        if (view == null) return;
        User user = App.getInstance().getUser();
        if (user == null) return;
        view.showToast(view.getContext4().getString(R.string.geting));
        String ruid = user.getRuid();
        dataManager.fetchAuthDoorChannels(ruid, authruid, houseid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                // A null exception falls back to the localized fetch-failure string; onSuccess
                // passes one when the body cannot be read.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
                view.showProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                // A null ResponseBean is treated like a transport failure by calling onFailure
                // with two nulls.
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }

                // A non-success response wraps the server message in an exception, so onFailure
                // shows that text.
                if (bean.isSuccess()) {
                    // fastjson parses the data field as a JSON array of DoorChannel objects.
                    List<DoorChannel> channels = JSON.parseArray(bean.getData(), DoorChannel.class);
                    view.showDoorChannels(channels);
                    view.showProgress();
                } else
                    onFailure(null, new Exception(bean.getMessage()));
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
