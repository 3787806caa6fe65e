/*
 * Loads a parking unit's car list and sends lock or unlock requests for one plate, reporting
 * outcomes to a CarLockView. Both requests follow the same path: put ruid and other fields into a
 * map, sign it into JSON with SignUtil, call the matching ApiUrls init method with that JSON, read
 * the URL field it pairs with, and post the JSON as a form. The user comes from the first entry of
 * UserManager's user list, so calls need at least one stored user. Replies arrive in
 * ResponseCallback methods, which parse the body into CarListBean and pick a view method by ecode.
 */
package com.syvofen.module.lockcar;

import android.content.Context;

import com.syvofen.bean.car.CarListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.api.ApiUrls;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class CarPresenter {

  private Context context;
  private CarLockView view;
  /**
   * First stored user, or null when none is stored; loadCarList reads its punit id.
   */
  User user = null;

  public CarPresenter(Context context, CarLockView view) {
    this.context = context;
    this.view = view;
    List<User> users = UserManager.getInstance(context).loadUsers();
    if (users.size() > 0) {
      user = users.get(0);
    }
  }

  /**
   * passageType 0 selects the monthly-card car list and any other value selects the temporary-car
   * list; both send the same signed JSON.
   */
  private void fetchCarList(String zonePunitId, int passageType) {
    HashMap<String, String> param = new HashMap<>();//请求参数参数组装
    param.put("ruid", user.getRuid());
    param.put("punitId", zonePunitId);
    JSONObject json = SignUtil.toSignedJson(param);
    String json_str = json.toString();

    ApiUrls.initGetLockCarList(json_str);
    Logger.debug("trace", "---> getLockCarList url:" + ApiUrls.getLockCarList);
    String url;
    if (passageType == 0) {//0 月卡车,1 临时车
      ApiUrls.initGetLockCarList(json_str);
      url = ApiUrls.getLockCarList;
    } else {
      ApiUrls.initGetPayCarTempList(json_str);
      url = ApiUrls.getPayCarTempList;
    }
    HttpClientHolder.getInstance().postForm(url, json_str, null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        Logger.debug("trace", "---> getLockCarList onFailure ");
        view.showLoadError("");
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("trace", "---> getLockCarList response : " + response);
        CarListBean loadBean = JsonUtil.fromJsonClass(response, CarListBean.class);
        // An ecode of "0" passes the whole bean to the view; other codes show the server message
        // as an empty state.
        if ("0".endsWith(loadBean.ecode)) {
          view.onCarListLoaded(loadBean);
        } else {
          view.showEmpty(loadBean.msg);
        }
      }
    });
  }

  /**
   * Reloads the user list on each call instead of using the field, then posts type "0" to lock or
   * "1" to unlock.
   */
  private void sendLockRequest(final String type, String plateNum, String punitId) {
    List<User> users = UserManager.getInstance(context).loadUsers();
    User user = null;
    if (users.size() > 0) {
      user = users.get(0);
    }
    HashMap<String, String> param = new HashMap<>();//请求参数参数组装
    param.put("punitId", punitId);
    param.put("ruid", user.getRuid());
    param.put("plateNum", plateNum);
    param.put("mobile", user.getMobile());
    param.put("type", type);//type：0锁,1解锁
    JSONObject json = SignUtil.toSignedJson(param);
    Logger.debug("trace", "---> lock car json:" + json.toString());
    String json_str = json.toString();

    ApiUrls.initLockCar(json_str);

    HttpClientHolder.getInstance().postForm(ApiUrls.lockCar, json_str, null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        Logger.debug("trace", "---> lock car onFailure ");
        // The failure toast depends on type: "1" shows the unlock message, anything else shows the
        // lock message.
        if ("1".endsWith(type)) {
          ToastUtils.showToast(context, R.string.txt_unlock_failure);
        } else {
          ToastUtils.showToast(context, R.string.txt_lock_failure);
        }
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("trace", "---> lock car response : " + response);
        CarListBean loadBean = JsonUtil.fromJsonClass(response, CarListBean.class);
        if ("0".endsWith(loadBean.ecode)) {
          // On ecode "0", an unlock hides the loading state and a lock shows it; other codes show
          // the server message.
          if ("1".endsWith(type)) {
            view.hideLoading();
          } else {
            view.showLoading();
          }
        } else {
          view.showMessage(loadBean.msg);
        }
      }
    });
  }

  public void loadCarList(int passageType) {
    fetchCarList(user.getPunitId(), passageType);
  }

  public void unlockCar(String plateNum, String punitId) {
    this.sendLockRequest("1", plateNum, punitId);
  }

  public void lockCar(String plateNum, String punitId) {
    this.sendLockRequest("0", plateNum, punitId);
  }
}
