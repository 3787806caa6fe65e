/*
 * Screen contract for the property-fee bill list: it receives the loaded bills, an error message,
 * or the end of loading.
 */
package com.syvofen.propfee.bill;

import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.base.view.BaseView;

import java.util.List;

/**
 * 物业费缴费记录，账单列表View
 *
 */
public interface BillListView extends BaseView {

    void showBills(List<PropFeeBillBean.Bill> bills);

    void showError(String message);

    void hideLoading();
}
