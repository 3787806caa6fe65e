/*
 * View contract for honors: it reports errors, shows loading, ends a refresh and receives a parsed
 * honor page.
 */
package com.syvofen.mvp.property.contract.honor;

import com.syvofen.bean.house.HouseHonor;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseHonorView extends BaseView {
    void showError(String error);

    void finishRefresh();
    void showLoading();

    void showHonors(List<HouseHonor> lst);
}
