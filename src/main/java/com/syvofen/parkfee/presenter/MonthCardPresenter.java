/*
 * Fetches, for the view, either the card type of one plate or the list of the first stored user's
 * cars. Each request signs its parameters with SignUtil and passes the signed string to an ApiUrls
 * init method before reading the matching URL field. It then posts that same string as the form
 * body. Failures and non-success ecodes both end in the view's error callbacks.
 */
package com.syvofen.parkfee.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.MonthCar;
import com.syvofen.bean.car.Car;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.parkfee.view.MonthCardView;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class MonthCardPresenter {
  private Context context;
  private MonthCardView view;

  public MonthCardPresenter(Context context, MonthCardView view) {
    this.context = context;
    this.view = view;
  }

  public void loadMonthCard(final String punitId, final String plateNum) {
    HashMap<String, String> params = new HashMap<>();
    params.put("punitId", punitId);
    params.put("plateNum", plateNum);
    StringBuilder url = SignUtil.sign(params);
    Logger.debug("debug", "---> getCardType data:" + url.toString());
    // Must run before ApiUrls.getCardType is read below and passed to postForm.
    ApiUrls.initGetCardType(url.toString());
    Logger.debug("debug", "---> getCardType url:" + ApiUrls.getCardType);
    HttpClientHolder.getInstance().postForm(ApiUrls.getCardType, url.toString(), null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        Logger.debug("debug", "---> getCardType onFailure ");
        view.showCardTypeError(context.getString(R.string.get_failure));
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("debug", "---> getCardType response : " + response);
        MonthCar car = JsonUtil.fromJson(response, MonthCar.class);
        if ("0".endsWith(car.ecode)) {
          // Stamps the requested punitId onto the card data, so the view receives it together with
          // the plate.
          car.data.punitId = punitId;
          view.showMonthCard(car.data, plateNum);
        } else {
          // A non-success ecode passes the server's msg straight to the view.
          view.showCardTypeError(car.msg);
        }
      }
    });
  }

  public void loadCarList() {
    User user = null;
    List<User> list = UserManager.getInstance(context).loadUsers();
    // Only the first stored user is used. An empty list leaves user null and ends in
    // showCarListError without a request.
    if (list.size() > 0) {
      user = list.get(0);
    }
    if (user == null) {
      view.showCarListError(context.getString(R.string.get_failure));
      return;
    }

    HashMap<String, String> params = new HashMap<>();
    params.put("ruid", user.getRuid());
    StringBuilder url = SignUtil.sign(params);
    ApiUrls.initGetPayCarMonthList(url.toString());
    Logger.debug("debug", "---> getPayCarList url:" + ApiUrls.getPayCarMonthList);
    HttpClientHolder.getInstance().postForm(ApiUrls.getPayCarMonthList, url.toString(), null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        Logger.debug("debug", "---> getPayCarList onFailure ");
        view.showCarListError(context.getString(R.string.get_failure));
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("debug", "---> getPayCarList response : " + response);
        CarListBean bean = JsonUtil.fromJson(response, CarListBean.class);
        if ("0".endsWith(bean.ecode)) {
          List<Car> carList = new ArrayList<>();
          // Builds one Car per response entry, mapping plateNum to carNumber, id to sql_id and
          // unitName to punitName.
          for (int i = 0; i < bean.data.size(); i++) {
            Car car = new Car();
            car.carNumber = bean.data.get(i).plateNum;
            // A null punitId becomes an empty string, which the filter below then drops along with
            // entries that were already empty.
            if(bean.data.get(i).punitId == null){
              bean.data.get(i).punitId = "";
            }
            car.punitId = bean.data.get(i).punitId;
            car.sql_id = bean.data.get(i).id;
            car.type = bean.data.get(i).type;
            car.punitName = bean.data.get(i).unitName;
            car.beginDate = bean.data.get(i).beginDate;
            car.endDate = bean.data.get(i).endDate;
            // Keeps only cars with a non-empty punitId: entries with punitId "A", null and ""
            // yield a list holding just the "A" car.
            if (car.punitId != null && !car.punitId.isEmpty()) carList.add(car);
          }
          view.showCarList(carList);
        } else {
          view.showCarListError(bean.msg);
        }
      }
    });
  }
}
