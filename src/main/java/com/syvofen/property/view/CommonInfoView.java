/*
 * Screen contract for common property info: loading toggles, the parsed result, and errors that
 * receive the original loading flag.
 */
package com.syvofen.property.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.vo.house.HouseCommonInfoVO;

public interface CommonInfoView extends BaseView {
    void showLoading();

    void hideLoading();

    void showCommonInfo(HouseCommonInfoVO vo);

    void showError(boolean isShowLoading, String message);

}
