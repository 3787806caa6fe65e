/*
 * Adds to BaseView the callbacks a registration edit screen receives: loading text, tips and
 * errors, attribute lists per PeopleAttrType, a member application, and the outcomes of checking,
 * submitting, updating and deleting. Deletion has a success callback only.
 */
package com.syvofen.people.contract;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;

import java.util.List;

/**
 * 住户登记编辑页
 */
public interface PeopleView extends BaseView {

    void showLoading(String str);

    void showTip(String str);

    void showError(String msg);

    void showAttrs(PeopleAttrType type, List<PeopleAttr> attrs);

    void showMemberApply(MemberApplyBean bean);

    void onCheckFailed(String msg);

    void onSubmitSuccess(String msg);

    void onSubmitFailed(String msg);

    void onUpdateSuccess(String msg);

    void onUpdateFailed(String msg);

    void onDeleteSuccess(String str);
}
