/*
 * Presenter contract for recommendations, called with a refresh flag and a page number.
 */
package com.syvofen.mvp.property.contract.recommend;

import com.syvofen.base.listener.DestroyListener;

public interface HouseRecommendPresenter extends DestroyListener {
    void loadRecommends(boolean isRefresh, int page);
}
