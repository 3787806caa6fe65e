/*
 * Loads and saves the signed-in user's profile through UserRequest, keyed by the ruid of the first
 * stored user. commitProfile sends names, gender and a file, while loadProfile fetches the record
 * and parses its data into a User for the view. Each path that reaches the view ends with
 * hideLoading, and onDestroy nulls the view so that late callbacks return without touching it.
 */
package com.syvofen.feedback.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.UserRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.feedback.contract.ProfileEditPresenter;
import com.syvofen.feedback.contract.ProfileEditView;
import com.syvofen.tenet.R;

import java.io.File;
import java.util.List;

import okhttp3.Request;

public class ProfileEditPresenterImpl implements ProfileEditPresenter {
    private ProfileEditView view;
    /**
     * Shared UserRequest singleton that performs both the update and the fetch.
     */
    private UserRequest manager;

    public ProfileEditPresenterImpl(ProfileEditView view) {
        this.view = view;
        manager = UserRequest.getInstance();
    }

    @Override
    public void commitProfile(String realName, String nickName, String gender, File file) {
        if (view == null) return;
        final List<User> users = UserManager.getInstance(view.getContext()).loadUsers();
        // hideLoading runs here although showLoading has not been called yet, so the view must
        // accept hiding an indicator that is not shown.
        if (users == null || users.size() == 0) {
            view.showError("提交失败");
            view.hideLoading();
            return;
        }
        String ruid = users.get(0).getRuid();
        view.showLoading(view.getContext().getString(R.string.committing));
        // The file goes in the fifth argument with null in the sixth;
        // FaceUploadPresenter.updateAvatar uses the opposite arrangement.
        manager.updateRegUserInfo(ruid, realName, nickName, gender, file, null, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;

                ResponseBean bean = ResponseBean.get(body);
                if (bean == null) {
                    // A null from ResponseBean.get is treated as a failure; onFailure here ignores
                    // its arguments, so passing nulls gives the generic "提交失败" message.
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    // On success the server's own message is shown, not a fixed string.
                    view.showSuccess(bean.getMessage());
                } else {
                    view.showError(bean.getMessage());
                }
                view.hideLoading();
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showError("提交失败");
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadProfile() {
        if (view == null) return;

        List<User> users = UserManager.getInstance(view.getContext()).loadUsers();
        if (users == null || users.size() == 0) {
            view.showError("获取失败");
            view.hideLoading();
            return;
        }

        String ruid = users.get(0).getRuid();

        view.showLoading(view.getContext().getString(R.string.geting));
        manager.getRegUserInfo(ruid, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(body);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    // fastjson maps the response's data JSON onto a User by property name.
                    User user = JSON.parseObject(bean.getData(), User.class);
                    view.showUser(user);
                } else {
                    // Server refusals go to showLoadError, while the no-user path above uses
                    // showError.
                    view.showLoadError(bean.getMessage());
                }
                view.hideLoading();
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showLoadError("获取失败");
                view.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this every pending callback returns at its null check, so no response reaches a
        // destroyed screen.
        view = null;
    }
}
