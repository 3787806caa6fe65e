/*
 * View contract for recharging: it receives a list of balances, a single recharge record, short
 * toast text and errors.
 */
package com.syvofen.prepay.contract;

import com.syvofen.bean.property.RechargeBalance;
import com.syvofen.bean.property.RechargeRecord;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface RechargeView extends BaseView {
    void showError(String error);

    void showBalances(List<RechargeBalance> lst);

    void showToast3(String msg);

    void showRechargeRecord(RechargeRecord rechargeRecord);
}
