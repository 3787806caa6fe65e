/*
 * Callbacks through which CarPresenter reports car-list loading, lock results, errors and empty
 * states to its screen.
 */
package com.syvofen.module.lockcar;

import com.syvofen.bean.car.CarListBean;

public interface CarLockView {
    void showLoading();

    void showLoadError(String message);

    void hideLoading();

    void showMessage(String message);

    void showEmpty(String message);

    void onCarListLoaded(CarListBean loadBean);
}
