/*
 * Drives a screen that lists the registration applications for a house and lets the user approve
 * or reject one. Both operations take the ruid of the first user stored through UserManager, call
 * HouseApi asynchronously and report back through ApplyListView. Each request ends with a call to
 * showProgress, which the list load makes only when isShowProgress is set. The view field is the
 * shared state: onDestroy clears it, and each entry point and callback checks it first, so results
 * that arrive after teardown are dropped.
 */
package com.syvofen.member.apply.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.member.apply.view.ApplyListPresenter;
import com.syvofen.member.apply.view.ApplyListView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class ApplyListPresenterImpl implements ApplyListPresenter {

    /**
     * Set to null by onDestroy. From then on every method and pending callback returns early
     * without touching the UI.
     */
    private ApplyListView view;
    private HouseApi apiClient;

    public ApplyListPresenterImpl(ApplyListView view) {
        this.view = view;
        this.apiClient = HouseApi.getInstance();
    }
    @Override
    public void submitApply(final boolean isAgree, int id, String modifyReason) {
        if (view == null) {
            return;
        }

        List<User> users = UserManager.getInstance(view.getContext4()).loadUsers();
        if (users == null || users.size() == 0) {
            view.onSubmitFailure(isAgree, "提交失败");
            view.showProgress();
            return;
        }
        // Only the first stored user is used; any others are ignored.
        String ruid = users.get(0).getRuid();

        view.showToast(view.getContext4().getString(R.string.committing));
        // isAgree true is sent as status 1 and false as status 2, together with modifyReason.
        apiClient.checkRegApplication(ruid, id, isAgree ? 1 : 2, modifyReason, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                // The exception is not passed on, so a transport error always shows the fixed
                // failure text.
                view.onSubmitFailure(isAgree,"提交失败");
                view.showProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                // When ResponseBean.get returns null, the code goes through onFailure with null
                // arguments, so the user sees the same fixed text.
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    view.onSubmitSuccess(isAgree, bean.getMessage());
                } else {
                    view.onSubmitFailure(isAgree, bean.getMessage());
                }
                view.showProgress();
            }
        });
    }

    @Override
    public void loadApplyList(String houseId, String status, final boolean isShowProgress,int page) {
        if (view == null) {
            return;
        }

        List<User> users = UserManager.getInstance(view.getContext4()).loadUsers();
        if (users == null || users.size() == 0) {
            view.onListFailure("获取审核列表失败");
            view.showProgress();
            return;
        }
        String ruid = users.get(0).getRuid();

        if (isShowProgress) {
            view.showToast(view.getContext4().getString(R.string.geting));
        }
        apiClient.fetchMyHouseRegApplications(ruid, houseId, status, page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                if (isShowProgress) {
                    view.showProgress();
                }
                // A null exception, as from the null-bean path, falls back to the get_failure
                // string.
                view.onListFailure(e != null ? e.getMessage(): view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null,null);
                    return;
                }
                if (bean.isSuccess()) {

                    // The data field is parsed as a JSON array of MemberApplyBean and handed to
                    // the view unchanged.
                    List<MemberApplyBean> applyList = JSON.parseArray(bean.getData(), MemberApplyBean.class);
                    view.showApplyList(applyList);

                    if (isShowProgress) {
                        view.showProgress();
                    }
                } else {
                    // The server message is wrapped in an Exception so that it reaches
                    // onListFailure by the same route as transport errors.
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
