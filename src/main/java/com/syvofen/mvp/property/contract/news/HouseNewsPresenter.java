/*
 * Presenter contract for news, called with a page number and a boolean loading flag.
 */
package com.syvofen.mvp.property.contract.news;

import com.syvofen.base.listener.DestroyListener;

public interface HouseNewsPresenter extends DestroyListener {
    void loadNews(boolean isLoading, int page);
}
