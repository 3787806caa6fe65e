/*
 * View contract for life items: it shows loading, ends a refresh, and receives a parsed list or an
 * error text.
 */
package com.syvofen.mvp.property.contract.life;

import com.syvofen.bean.house.HouseLife;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseLifeView extends BaseView {
    void showLoading();
    void finishRefresh();
    void showLives(List<HouseLife> lst);
    void showError(String error);
}
