/*
 * Screen callbacks for the message list: loading state, the loaded messages, and success or
 * failure for delete and mark-read, on top of BaseView.
 */
package com.syvofen.message.contract;

import com.syvofen.bean.message.Message;

import java.util.List;

import com.syvofen.base.view.BaseView;

public interface MessageView extends BaseView {

    void showLoading();

    void hideLoading();

    void showLoadError(String msg);

    void showMessages(List<Message> list);

    void showDeleteSuccess(String msg);

    void showDeleteFailure(String msg);

    void showCommitSuccess(String msg);

    void showCommitFailure(String msg);
}
