/*
 * View contract for prepayment: it shows loading and warning texts, charge details and prepay
 * details, with separate message and error channels.
 */
package com.syvofen.prepay.contract;

import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.base.view.BaseView;

public interface PrepayView extends BaseView {
    void showLoading(String msg);

    void showWarning(String msg);

    void showChargeInfo(PrepayChargeInfo info);
    void showPrepayInfo(PrepayInfo prepayInfo);
    void showMessage2(String error);

    void showError(String error);
}
