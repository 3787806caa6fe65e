/*
 * Callbacks through which the records list presenter reports page loads and the outcome of
 * transfer and exit actions. Each failure carries a message to display.
 */
package com.syvofen.member.record.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.MemberApplyBean;

import java.util.List;

public interface RecordActionView extends BaseView {

    void onListFailure(String msg);
    void showRecordList(List<MemberApplyBean> list);
    void onExitSuccess(String msg);
    void onExitFailure(String msg);
    void onTransferSuccess(String msg);
    void onTransferFailure(String msg);
}
