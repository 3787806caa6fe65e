/*
 * Fetches the property contacts for the current user's unit and pushes them to a contact view.
 * loadContacts reads the unit id from the app's user, shows loading and calls the shared house
 * API. The callback parses the JSON envelope and either hands the list to the view or routes
 * errors through its own onFailure. The view reference is state that onDestroy clears, so the
 * entry point and both callbacks check it first.
 */
package com.syvofen.mvp.property.presenter.contact;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseContact;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.contact.HouseContactPresenter;
import com.syvofen.mvp.property.contract.contact.HouseContactView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseContactPresenterImpl implements HouseContactPresenter {
    private HouseContactView view;
    private HouseApi model;

    public HouseContactPresenterImpl(HouseContactView view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        // With the view dropped, in-flight callbacks return silently instead of touching a
        // destroyed screen.
        view = null;
    }

    @Override
    public void loadContacts() {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // Without a user there is no unit id, so no request is sent and a fixed failure text is
        // shown.
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        String punitId = user.getPunitId();
        view.showLoading();
        model.fetchPropertyContacts(punitId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, as passed from onSuccess when the envelope cannot be read,
                // falls back to the localized get_failure string.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (responseBean == null) {
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    String data = responseBean.getData();
                    // The envelope's data field holds a JSON array string, which fastjson parses
                    // into contact beans.
                    List<HouseContact> lst = JSON.parseArray(data, HouseContact.class);
                    view.showContacts(lst);
                    view.hideLoading();
                } else {
                    // A server-side failure shows its message through the same error path.
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
