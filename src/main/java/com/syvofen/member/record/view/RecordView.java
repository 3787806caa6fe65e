/*
 * Callbacks for the record detail screen. A load starts with showLoading and ends either in
 * showMember plus onLoadFinished, or in onLoadFailure.
 */
package com.syvofen.member.record.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.MemberApplyBean;

public interface RecordView extends BaseView{

    void onExitSuccess(String msg);
    void onExitFailure(String msg);

    void onTransferSuccess(String msg);
    void onTransferFailure(String msg);

    void showMember(MemberApplyBean applyBean);
    void onLoadFailure(String msg);

    void showLoading();
    void onLoadFinished();

}
