/*
 * View contract for the work-order screen: it receives the user's houses, unpaid job fees and a
 * work order's edit data, plus short messages and errors.
 */
package com.syvofen.mvp.property.contract.workorder;

import com.syvofen.bean.UnpaidFeeBean;
import com.syvofen.bean.WorkOrderEditData;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface WorkOrderView extends BaseView {
    void showToast5(String msg);
    void showError(String error);
    void showHouses(List<HouseBean> lst);

    void showFees(List<UnpaidFeeBean.Data.JobFee> lst);

    void showWorkOrder(WorkOrderEditData data);
}
