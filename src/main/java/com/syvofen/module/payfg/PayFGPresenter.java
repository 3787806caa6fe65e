/*
 * Obtains the payment page URL for PayFGH5Activity and reports it through PayFGView.
 * requestParkFee posts the first stored user's ruid and punitId, signed, and passes back the first
 * parking URL or an error message. loadHousePayUrl instead builds a house payment URL locally and
 * returns it at once.
 */
package com.syvofen.module.payfg;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.PayFGBean;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class PayFGPresenter {

    private Context context;
    private PayFGView callback;
    public PayFGPresenter(Activity activity, PayFGView payFGView) {
        this.context=activity;
        this.callback=payFGView;
    }

    public void requestParkFee() {
        List<User> users = UserManager.getInstance(context).loadUsers();
        // With no stored users it returns without calling either callback, so the page stays blank
        // and no toast is shown.
        if (null == users || users.size() == 0)
            return;
        HashMap<String, String> BizParams = new HashMap<String, String>();
        BizParams.put("ruid", users.get(0).getRuid());
        BizParams.put("punitId", users.get(0).getPunitId());
        String bizParams = SignUtil.buildParams(BizParams).toString();
        // Sets the static getPunitListByRuidFull URL from the signed params; it must run before
        // that field is read below.
        ApiUrls.initGetPunitListByRuidFull(bizParams);
        Logger.info("jin", "---> ParkFee url:" + ApiUrls.getPunitListByRuidFull);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitListByRuidFull, bizParams, null, new ResponseCallback() {

            @Override
            public void onFailure(Request call, Exception e) {
                callback.onFailure(context.getString(R.string.online_payment_failure));
                Logger.info("jin", "---> ParkFee onFailure ");
            }

            @Override
            public void onSuccess(String responseBody) {
                Logger.info("jin", "---> ParkFee response:" + responseBody);
                PayFGBean resultBean = JsonUtil.fromJson(responseBody, PayFGBean.class);
                // Treats ecode "0" as success; any other code reports the server's msg.
                if ("0".endsWith(resultBean.ecode)) {
                    // An empty list or an empty first parkingUrl is reported as an initialization
                    // failure instead of loading a blank page.
                    if (resultBean.getData() == null|| resultBean.getData().size()<=0 ||resultBean.getData().get(0).getParkingUrl().isEmpty()) {
                        callback.onFailure("支付链接初始化失败，请稍后再试");
                        return;
                    }
                    callback.onPayUrlReady(resultBean.getData().get(0).getParkingUrl());
                } else {
                    callback.onFailure(resultBean.msg);
                }
            }
        });
    }


    public void loadHousePayUrl(HouseBean housesBean) {
        // The ids are appended to the query as-is, with no network request, so onPayUrlReady fires
        // synchronously.
        String url = "https://pay.community.example/paypunitroom?punitId=" + housesBean.getPunitId() + "&buid=" + housesBean.getBuId() + "&burId=" + housesBean.getBurId();
        callback.onPayUrlReady(url);
    }

}
