/*
 * Callbacks for the single-application screen. showLoading comes before a load, which ends either
 * in showMember followed by onLoadFinished, or in onLoadFailure.
 */
package com.syvofen.member.apply.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.MemberApplyBean;

public interface ApplyView extends BaseView{

    void onSubmitSuccess(boolean result, String msg);
    void onSubmitFailure(boolean result, String msg);

    void showMember(MemberApplyBean applyBean);
    void onLoadFailure(String msg);

    void showLoading();
    void onLoadFinished();
}
