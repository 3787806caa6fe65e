/*
 * Requests the signed-in user's payment orders from a given start time up to now and hands the
 * parsed history bean to the view. The first stored user's ruid is signed together with both time
 * bounds. The signed string both initialises ApiUrls.getPayOrderList and forms the posted body.
 */
package com.syvofen.parkfee.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ParkFeeHistoryBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.parkfee.view.PayOrderPresenter;
import com.syvofen.parkfee.view.PayOrderView;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class PayOrderPresenterImpl implements PayOrderPresenter {

  private Context context;
  private PayOrderView view;

  public PayOrderPresenterImpl(Activity context, PayOrderView view) {
    this.context = context;
    this.view = view;
  }

  @Override
  public void loadPayOrders(long beginTime) {
    User user = null;
    List<User> list = UserManager.getInstance(context).loadUsers();
    if (list.size() > 0) {
      user = list.get(0);
    }
    // No stored user shows the empty state without making a request.
    if (user == null) {
      view.showEmpty("");
      return;
    }

    HashMap<String, String> params = new HashMap<>();
    params.put("ruid", user.getRuid());
    params.put("beginTime", "" + beginTime);
    // endTime is epoch seconds, so 123456789 ms gives "123456"; beginTime is sent unchanged next
    // to it.
    params.put("endTime", "" + System.currentTimeMillis() / 1000L);
    StringBuilder url = SignUtil.sign(params);
    ApiUrls.initGetPayOrderList(url.toString());
    Logger.debug("debug", "---> getPayOrderList url:" + ApiUrls.getPayOrderList);
    HttpClientHolder.getInstance().postForm(ApiUrls.getPayOrderList, url.toString(), null, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        Logger.debug("debug", "---> getPayOrderList onFailure ");
        view.onFailure(context.getString(R.string.error_network_error));
        // A network failure reports the error and also switches to the empty state. A non-success
        // ecode below only reports the server's msg.
        view.showEmpty("");
      }

      @Override
      public void onSuccess(String response) {
        Logger.debug("debug", "---> getPayOrderList response : " + response);
        ParkFeeHistoryBean bean = JsonUtil.fromJson(response, ParkFeeHistoryBean.class);
        if ("0".endsWith(bean.ecode)) {
          view.showPayOrders(bean);
        } else {
          view.onFailure(bean.msg);
        }
      }
    });
  }
}
