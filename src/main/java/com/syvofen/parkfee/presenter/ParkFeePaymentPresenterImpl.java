/*
 * Turns a plate and car type into a payment page URL for the view. startPayment loads the first
 * stored user, signs an empty parameter map to set up ApiUrls.getPayUrl, and posts for a bean of
 * base URLs. buildPayUrl then picks one base URL by car type and appends the plate, ruid and other
 * query values.
 */
package com.syvofen.parkfee.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ParkFeeH5Bean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.parkfee.view.ParkFeePaymentPresenter;
import com.syvofen.parkfee.view.ParkFeePaymentView;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.StringTimeUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class ParkFeePaymentPresenterImpl implements ParkFeePaymentPresenter {

  private Context context;
  private ParkFeePaymentView view;

  public ParkFeePaymentPresenterImpl(Activity context, ParkFeePaymentView view) {
    this.context = context;
    this.view = view;
  }

  /**
   * carType must be non-null because equals is called on it, and values are concatenated as given.
   * For carType "2", punitId "P1", plate "X1" and ruid "R1", the result is monthUrl +
   * "?punitId=P1&plateNum=X1&ruid=R1".
   */
  private void buildPayUrl(final ParkFeeH5Bean.H5URL h5Url, String plateNum, String carType, String cardPoolId, User owner, String punitId) {
    String url;
    if (carType.equals("4")) {// 临时车
      // No "?" is added here: the user's unit key is appended directly to h5Url.url, followed by
      // the plate and ruid parameters.
      url = h5Url.url + owner.getUnitKey() + "&plateNum=" + plateNum + "&ruid=" + owner.getRuid();
    } else if (carType.equals("2")) {// 包月车
      url = h5Url.monthUrl + "?" + "punitId=" + punitId + "&plateNum=" + plateNum + "&ruid=" + owner.getRuid();
    } else if (carType.equals("7")){
      url = h5Url.cpUrl + "?" + "punitId=" + punitId + "&plateNum=" + plateNum + "&cardPoolId=" + cardPoolId + "&ruid=" + owner.getRuid();
    } else {
      // Any other car type ends in onFailure with a fixed message and no URL.
      view.onFailure("该车暂不支持缴费");
      return;
    }

    view.showPayUrl(url);
  }

  @Override
  public void startPayment(final String plateNum, final String carType, final String cardPoolId, final String punitId){
    final List<User> list = UserManager.getInstance(context).loadUsers();
    // With no stored user, or with a blank unit key, plate or ruid, the method returns with no
    // view callback.
    if (list == null || list.size() == 0) {
      return;
    }

    final String unitKey = list.get(0).getUnitKey();
    final String ruid = list.get(0).getRuid();
    HashMap<String, String> params = new HashMap<>();
    StringBuilder url = SignUtil.sign(params);
    ApiUrls.initGetPayUrl(url.toString());
    if (StringTimeUtils.isBlank(unitKey) || StringTimeUtils.isBlank(plateNum) || StringTimeUtils.isBlank(ruid)) {
      return;
    }

    Logger.debug("debug", "---> ParkFee url:" + ApiUrls.getPayUrl);
    HttpClientHolder.getInstance().postForm(ApiUrls.getPayUrl, url.toString(), null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        view.onFailure(context.getString(R.string.online_payment_failure));
        Logger.debug("debug", "---> ParkFee onFailure ");
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("debug", "---> ParkFee response:" + response);
        ParkFeeH5Bean bean = JsonUtil.fromJson(response, ParkFeeH5Bean.class);
        if ("0".endsWith(bean.ecode)) {
          if (bean.data != null) buildPayUrl(bean.data, plateNum, carType, cardPoolId, list.get(0), punitId);
        } else {
          view.onFailure(bean.msg);
        }
      }
    });
  }
}
