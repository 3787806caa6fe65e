/*
 * Fetches the profile of the first stored user and starts a version check, reporting both to one
 * UserVersionView. The user is requested by ruid, and on a successful response its data is parsed
 * into a User for onUserLoaded. Failures and unsuccessful responses are dropped without telling
 * the view.
 */
package com.syvofen.tenet.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.UserRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.view.UserVersionView;
import com.syvofen.version.VersionPresenter;

import java.util.List;

import okhttp3.Request;

/**
 * 我的：取当前用户资料（getRegUserInfoById）、检查新版本
 */
public class ProfilePresenter {

    private Context context;
    private UserVersionView view;

    public ProfilePresenter(Context context, UserVersionView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchUserInfo() {
        List<User> users = UserManager.getInstance(context).loadUsers();
        // With no stored user the profile request is skipped and the view gets no callback.
        if (users == null || users.size() == 0) {
            return;
        }
        UserRequest.getInstance().getRegUserInfo(users.get(0).getRuid(), new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                ResponseBean bean = ResponseBean.get(body);
                // A null bean or one that is not successful is ignored, so the view keeps whatever
                // it showed before.
                if (bean != null && bean.isSuccess()) {
                    view.onUserLoaded(JSON.parseObject(bean.getData(), User.class));
                }
            }

            @Override
            public void onFailure(Request call, Exception e) {
            }
        });
    }

    public void checkVersion() {
        // The view doubles as the VersionCallback, so version results go to the same screen; each
        // call builds a fresh VersionPresenter.
        new VersionPresenter(context, view).requestVersion();
    }
}
