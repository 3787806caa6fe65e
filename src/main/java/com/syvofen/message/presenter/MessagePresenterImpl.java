/*
 * Drives the message screen from the user held by App: it loads a message list by type, and marks
 * read or deletes messages by an ids string through MessageApi. Each callback first checks the
 * view, which onDestroy clears, so late responses are dropped. Server refusals are rerouted to
 * onFailure as an Exception carrying the server message, so one method shows both kinds of error.
 * The isJson flag is sent as 1 or 0.
 */
package com.syvofen.message.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.MessageApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.message.Message;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.message.contract.MessagePresenter;
import com.syvofen.message.contract.MessageView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class MessagePresenterImpl implements MessagePresenter {

    /**
     * Shared MessageApi singleton used for all three requests.
     */
    private MessageApi repository;
    private MessageView view;

    public MessagePresenterImpl(MessageView view) {
        this.view = view;
        this.repository = MessageApi.getInstance();
    }

    @Override
    public void loadMessages(int type, boolean withLoading) {
        if (this.view == null) return;
        User user = App.getInstance().getUser();
        // With no user, loading returns silently, while commit and delete report a failure to the
        // view.
        if (user == null) {
            return;
        }
        // withLoading controls both showing and hiding the indicator; the failure path shows the
        // error without calling hideLoading.
        if (withLoading) {
            view.showLoading();
        }
        String ruid = user.getRuid();
        repository.fetchMsgList(ruid, type, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(body);
                // A refusal becomes an Exception with the server message, which onFailure passes
                // to showLoadError.
                if (!bean.isSuccess()) {
                    onFailure(null, new Exception(bean.getMessage()));
                    return;
                }
                String data = bean.getData();
                // The data field is parsed as a JSON array of Message objects.
                List<Message> list = JSON.parseArray(data, Message.class);
                view.showMessages(list);
                if (withLoading) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showLoadError(e.getMessage());
            }
        });

    }

    @Override
    public void commitMessage(String ids, boolean isJson) {
        if (view == null) return;
        User user = App.getInstance().getUser();
        if (user == null) {
            // The failure text is a string resource looked up through the view's context.
            view.showCommitFailure(view.getContext4().getString(R.string.commit_failure));
            return;
        }
        String ruId = user.getRuid();
        // A toast announces the pending commit; both completion paths later call showProgress.
        view.showToast(view.getContext4().getString(R.string.committing));
        // isJson is sent as 1 for true and 0 for false, so commitMessage(ids, true) passes 1.
        repository.markMsgLogsRead(ruId, ids, isJson ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(body);
                if (!bean.isSuccess()) {
                    onFailure(null, new Exception(bean.getMessage()));
                    return;
                }
                // Success passes an empty message, leaving any wording to the view.
                view.showCommitSuccess("");
                view.showProgress();
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showCommitFailure(e.getMessage());
                view.showProgress();
            }
        });
    }

    @Override
    public void deleteMessage(String ids, boolean isJson) {
        if (view == null) return;
        User user = App.getInstance().getUser();
        if (user == null) {
            view.showDeleteFailure(view.getContext4().getString(R.string.txt_del_failure));
            return;
        }
        String ruId = user.getRuid();
        view.showToast(view.getContext4().getString(R.string.deling));
        // Same flow as commitMessage: toast first, then isJson mapped to 1 or 0, with refusals
        // rerouted to onFailure.
        repository.deleteMessageLogs(ruId, ids, isJson ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(body);
                if (!bean.isSuccess()) {
                    onFailure(null, new Exception(bean.getMessage()));
                    return;
                }
                view.showDeleteSuccess("");
                view.showProgress();
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showDeleteFailure(e.getMessage());
                view.showProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Nulling the view makes every pending callback in this class return at its null check.
        view = null;
    }
}
