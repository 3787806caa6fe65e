/*
 * Callbacks for a card pool detail screen: list, delete and statistics results, plus onError and a
 * separate failure channel for statistics.
 */
package com.syvofen.module.car;

import com.syvofen.bean.carpool.CarPoolDetailBean;
import com.syvofen.bean.carpool.CarPoolDetailStatistics;

public interface CarPoolDetailView {
    void onError(String msg);
    void onCarPoolCarNumFailure(String msg);
    void onCarPoolStatisticsLoaded(CarPoolDetailStatistics carPoolBean);
    void onCarPoolDetailLoaded(CarPoolDetailBean carPoolDetailBean);
    void onDeleteCarSuccess(CarPoolDetailBean carPoolDetailBean);
}
