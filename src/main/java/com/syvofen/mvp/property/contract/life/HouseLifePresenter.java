/*
 * Presenter contract for the life list, which is paged by both page number and page size.
 */
package com.syvofen.mvp.property.contract.life;

import com.syvofen.base.listener.DestroyListener;

public interface HouseLifePresenter extends DestroyListener{
    void loadLives(boolean isLoading, int page, int pageSize);
}
