/*
 * Receives card pool results and both failure kinds from CarPoolPresenter.
 */
package com.syvofen.module.car;

import com.syvofen.bean.carpool.CarPoolBean;

public interface CarPoolView {
    void onError(String msg);
    void onCarPoolFailure(String msg);
    void onCarPoolLoaded(CarPoolBean carPoolBean);
}
