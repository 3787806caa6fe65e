/*
 * Callbacks for MonthCardPresenter: a filtered car list, one plate's card data, or error messages.
 */
package com.syvofen.parkfee.view;

import com.syvofen.bean.MonthCar;
import com.syvofen.bean.car.Car;

import java.util.List;

public interface MonthCardView {
  void showCarList(List<Car> carList);

  void showCarListError(String error);

  void showMonthCard(MonthCar.Data carType, String plateId);

  void showCardTypeError(String error);
}
