/*
 * Receives a notice list page or one of two kinds of failure from the notice list presenter.
 */
package com.syvofen.tenet.view;

import com.syvofen.bean.MsgListBean;

/**
 * 公告列表
 */
public interface MessageListView {

    void showMessages(MsgListBean bean);

    /**
     * 网络失败
     */
    void showLoadError(String err);

    /**
     * 服务端返回失败
     */
    void showErrorMessage(String msg);
}
