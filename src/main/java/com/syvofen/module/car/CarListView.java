/*
 * Callbacks that a car list screen receives from CarListPresenter for loading and deleting cars.
 */
package com.syvofen.module.car;

import com.syvofen.bean.car.CarListBean;

public interface CarListView {
    void onCarFailure(String msg);

    void onDeleteCarSuccess();

    void onCarListRequestFailure(String msg);

    void onCarListLoaded(CarListBean carListBean);
}
