/*
 * Presenter contract for the honor list, called with a page number and a boolean that the
 * implementation treats as a refresh.
 */
package com.syvofen.mvp.property.contract.honor;

import com.syvofen.base.listener.DestroyListener;

public interface HouseHonorPresenter extends DestroyListener{
    void loadHonors(boolean isLoading, int page);
}
