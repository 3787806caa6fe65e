/*
 * Callbacks through which the list presenter reports list loads and decision results. The decision
 * callbacks echo back the isAgree flag that was submitted.
 */
package com.syvofen.member.apply.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.MemberApplyBean;

import java.util.List;

public interface ApplyListView extends BaseView {

    void onListFailure(String msg);
    void showApplyList(List<MemberApplyBean> list);
    void onSubmitSuccess(boolean isAgree,String msg);
    void onSubmitFailure(boolean isAgree,String msg);
}
