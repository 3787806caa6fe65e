/*
 * Fetches the paged fee payment history for a unit, and the invoice state of one payment.
 * loadPayFee signs a parameter map, stores the result in ApiUrls and posts it through the shared
 * HTTP client. loadPayState goes through FeeRequest instead. Both report to the PayFeeView passed
 * to the constructor.
 */
package com.syvofen.propfee.bill.impl;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.api.ApiUrls;
import com.syvofen.api2.FeeRequest;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.propfee.bill.PayFeePresenter;
import com.syvofen.propfee.bill.PayFeeView;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class PayFeePresenterImpl implements PayFeePresenter {
    private Context context;
    private PayFeeView view;
    private FeeRequest model;

    public PayFeePresenterImpl(Activity activity, PayFeeView view) {
        this.context = activity;
        this.view = view;
        this.model = FeeRequest.getInstance();
    }

    @Override
    public void loadPayFee(String punitId, int page, String state, final boolean showLoading) {
        // The first stored user supplies the ruid. With no stored users the method returns without
        // showing loading or an error.
        List<User> users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            return;
        }
        if (showLoading) {
            view.showLoading(context.getString(R.string.geting));
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("ruid", users.get(0).getRuid());
        // Every value in the signed map is a string, so page 2 is sent as "2".
        map.put("page", "" + page);
        map.put("state", state);
        // This one signed string is used both to set up the URL and as the form body.
        String data = SignUtil.sign(map).toString();
        Logger.log("jin", "---> getPayFee data ：" + data);
        // This sets the static getPunitBillListNew, which is read afterwards for the log and the
        // post, so it has to run first.
        ApiUrls.initGetPunitBillListNew(data);
        Logger.log("jin", "---> getPayFee url ：" + ApiUrls.getPunitBillListNew);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitBillListNew, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (showLoading) {
                    view.hideLoading();
                }
                view.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.log("jin", "---> getPayFee onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                // Loading is hidden before parsing, so it goes away even when the reply gives
                // nothing to show.
                if (showLoading) {
                    view.hideLoading();
                }
                Logger.log("jin", "---> getPayFee onResponse:" + response);
                PropFeeBillBean bean = JsonUtil.fromJsonClass(response, PropFeeBillBean.class);
                // Only a reply that passes this code test and carries data reaches the view;
                // otherwise nothing is shown and no failure is reported.
                if ("0".endsWith(bean.ecode) && bean.data != null) {
                    view.showPayFee(bean);
                }

            }
        });
    }

    @Override
    public void loadPayState(String id) {
        model.getFeeInvoiceState(id, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {

            }

            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                if(bean == null || !bean.isSuccess()) {
                    // Unsuccessful or unparseable replies go to onFailure, which is empty, so the
                    // view is not told.
                    onFailure(null, new Exception(""));
                    return;
                }

                try {
                    JSONObject object = JSON.parseObject(bean.getData());
                    // getIntValue gives 0 when state is absent. Parse errors are caught without a
                    // report, and then no state is shown.
                    int state = object.getIntValue("state");
                    view.showPayState(state);
                } catch (Exception e) {

                }
            }
        });
    }
}
