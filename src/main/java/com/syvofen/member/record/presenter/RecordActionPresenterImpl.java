/*
 * Loads pages of registration records for the current user's ruid and offers two actions on a
 * record, submitTransfer and submitExit. All three operations read the current user from App and
 * do nothing at all when there is none. Otherwise they call HouseApi asynchronously and report
 * through RecordActionView. A server rejection is wrapped in an Exception and fed to the same
 * onFailure handler as a transport error. onDestroy clears the view, which each entry point and
 * callback checks first.
 */
package com.syvofen.member.record.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.member.record.view.RecordActionPresenter;
import com.syvofen.member.record.view.RecordActionView;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import okhttp3.Request;

public class RecordActionPresenterImpl implements RecordActionPresenter {
    /**
     * Cleared by onDestroy. Callbacks that arrive after that return without touching the UI.
     */
    private RecordActionView view;
    private HouseApi apiClient;


    public RecordActionPresenterImpl(RecordActionView view) {
        this.view = view;
        this.apiClient = HouseApi.getInstance();
    }

    @Override
    public void submitTransfer(String ruid, int id) {
        if (view == null) {
            return;
        }
        // A missing current user ends the call silently, with no toast and no failure callback.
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
                // its message empty, so a rejection with a blank message still shows text.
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
                    // The rejection becomes an Exception that holds the server message. If that
                    // message is blank, the commit_failure fallback above applies.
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
                // Uses the same fallback rule as the transfer failure: a null exception or a blank
                // message shows commit_failure.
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
                    onFailure(null,new Exception(bean.getMessage()));
                }
            }
        });
    }


    @Override
    public void loadRecords(final boolean isShowProgress, int page) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        if (isShowProgress) {
            view.showToast(view.getContext4().getString(R.string.geting));
        }
        apiClient.fetchPeopleRegApplications(user.getRuid(), page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }

                if (isShowProgress) {
                    view.showProgress();
                }
                // Unlike the action failures, this passes a message through even when it is empty.
                // Only a null exception falls back to get_failure.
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
                    // showRecordList.
                    List<MemberApplyBean> recordList = JSON.parseArray(bean.getData(), MemberApplyBean.class);
                    view.showRecordList(recordList);

                    if (isShowProgress) {
                        view.showProgress();
                    }
                } else {
                    // Routes the server message through onFailure, so the list failure callback
                    // shows it.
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
