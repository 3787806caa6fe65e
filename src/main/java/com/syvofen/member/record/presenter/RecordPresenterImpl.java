/*
 * Backs the detail screen for one registration record. loadMember reads it through PeopleRegApi
 * with a ruid given by the caller. submitTransfer and submitExit act on it through HouseApi, using
 * the current user's ruid from App, and return silently when there is no current user. Results go
 * to RecordView, and each rejected response is wrapped in an Exception and handled by the same
 * onFailure path as a transport error. onDestroy nulls the view, and each method and callback
 * checks it first.
 */
package com.syvofen.member.record.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.member.record.view.RecordPresenter;
import com.syvofen.member.record.view.RecordView;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import okhttp3.Request;

public class RecordPresenterImpl implements RecordPresenter {
    /**
     * Nulled by onDestroy. Every method and callback returns early once it is null.
     */
    private RecordView view;
    private PeopleRegApi dataManager;
    private HouseApi apiClient;


    public RecordPresenterImpl(RecordView view) {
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
    public void submitTransfer(String ruid, int id) {
        if (view == null) {
            return;
        }
        // With no current user, the call ends here with no toast and no callback.
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.committing));
        apiClient.remindCheckRegApplication(user.getRuid(), ruid, id, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                view.showProgress();
                // Falls back to commit_failure when e is null or when StringUtils2.isEmpty reports
                // its message empty.
                view.onTransferFailure(e!=null&& !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage():view.getContext4().getString(R.string.commit_failure));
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
                    view.onTransferSuccess(bean.getMessage());
                } else {
                   // The server message is wrapped so that the blank-message fallback above also
                   // covers rejections.
                   onFailure(null,new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void submitExit(String ruid, int id) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.committing));
        apiClient.cancelRegApplication(user.getRuid(), ruid, id, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                view.showProgress();
                // Uses the same fallback rule: a null exception or a blank message shows
                // commit_failure.
                view.onExitFailure(e!=null&& !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage():view.getContext4().getString(R.string.commit_failure));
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
                    view.onExitSuccess(bean.getMessage());
                } else {
                    // Routes the rejection through onFailure, so showProgress and onExitFailure
                    // run as they do for a transport error.
                    onFailure(null,new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
