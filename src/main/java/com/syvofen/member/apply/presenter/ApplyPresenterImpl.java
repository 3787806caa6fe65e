/*
 * Backs a screen that shows one registration application and lets the user approve or reject it.
 * loadMember reads the record through PeopleRegApi with a ruid given by the caller. submitApply
 * instead takes the ruid of the first user stored through UserManager and sends the decision
 * through HouseApi. Results go to ApplyView. onDestroy clears the view, and each callback checks
 * it, so late responses are ignored.
 */
package com.syvofen.member.apply.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.member.apply.view.ApplyPresenter;
import com.syvofen.member.apply.view.ApplyView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class ApplyPresenterImpl implements ApplyPresenter {
    /**
     * Nulled by onDestroy. Each method and callback returns early once it is null.
     */
    private ApplyView view;
    private PeopleRegApi dataManager;
    private HouseApi apiClient;


    public ApplyPresenterImpl(ApplyView view) {
        this.view = view;
        this.dataManager = PeopleRegApi.getInstance();
        this.apiClient = HouseApi.getInstance();
    }

    @Override
    public void loadMember(String ruid, int id) {
        if (view == null) {
            return;
        }

        view.showLoading();
        dataManager.fetchRegApplicationById(ruid, id, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, as from the null-bean path, falls back to the get_failure
                // string.
                view.onLoadFailure(e != null ? e.getMessage(): view.getContext4().getString(R.string.get_failure));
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
                    MemberApplyBean member = JSON.parseObject(bean.getData(), MemberApplyBean.class);
                    if (member != null) {
                        // createDate is divided by 1000 before it is shown; for example,
                        // 1700000000000 becomes 1700000000.
                        member.setCreateDate(member.getCreateDate() / 1000);
                    }
                    // showMember is still called when parsing yields null, because the guard above
                    // protects only the division.
                    view.showMember(member);
                    view.onLoadFinished();
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void submitApply(final boolean result, int id, String reason) {
        if (view == null) {
            return;
        }

        List<User> users = UserManager.getInstance(view.getContext4()).loadUsers();
        if (users == null || users.size() == 0) {
            view.onSubmitFailure(result, "提交失败");
            view.showProgress();
            return;
        }
        String ruid = users.get(0).getRuid();

        view.showToast(view.getContext4().getString(R.string.committing));
        apiClient.checkRegApplication(ruid, id, result ? 1 : 2, reason, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                // The exception is ignored, so a transport error always shows the fixed failure
                // text.
                view.onSubmitFailure(result,"提交失败");
                view.showProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    view.onSubmitSuccess(result, bean.getMessage());
                } else {
                    // A server rejection passes the server's own message, not the fixed text.
                    view.onSubmitFailure(result, bean.getMessage());
                }
                view.showProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
