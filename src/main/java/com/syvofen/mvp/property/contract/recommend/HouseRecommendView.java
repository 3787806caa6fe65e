/*
 * View contract for recommendations: it shows and hides a loading state, and receives either a
 * parsed list or an error text.
 */
package com.syvofen.mvp.property.contract.recommend;

import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseRecommendView extends BaseView {
    void showError(String error);

    void hideLoading();

    void showLoading();

    void showRecommends(List<HouseRecommend> lst);
}
