/*
 * What the home screen must show: house index, unpaid fee and permission config, each with its own
 * error method.
 */
package com.syvofen.property.view;

import com.syvofen.auth.AuthConfig;
import com.syvofen.base.view.BaseView;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.vo.house.HouseIndexInfoVO;

public interface HouseDataView extends BaseView {
    void showPropFeeError(String msg);
    /**
     * Receives the caller's loading flag, so the view can tell whether a spinner was started.
     */
    void showHouseIndexError(boolean loading, String msg);
    /**
     * Receives true only for the status-code-7 case in loadAuthConfig and false otherwise.
     */
    void showAuthError(boolean loading, String msg);

    void showHouseIndexLoading();
    void hideHouseIndexLoading();

    void showHouseIndex(HouseIndexInfoVO info);
    void showPropFee(PropFeeTipsBean.PropFee bean);

    void showAuthConfig(AuthConfig authConfig);
}
