/*
 * View contract for contacts: the presenter shows loading, then delivers either an error text or
 * the parsed contact list.
 */
package com.syvofen.mvp.property.contract.contact;

import com.syvofen.bean.house.HouseContact;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseContactView extends BaseView {
    void showLoading();
    void showError(String error);
    void showContacts(List<HouseContact> data);

    void hideLoading();
}
