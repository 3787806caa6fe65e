/*
 * Loads the bill groups for the user's current house and hands them to a HouseBillListCallback.
 * The request starts when CompletionCallback's onComplete is called. It uses the ruid and punitId
 * of the first user from UserManager, so the punitId stored earlier decides which house's bills
 * come back. With no stored user nothing is sent.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.HouseBillListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.CompletionCallback;
import com.syvofen.module.house.callbacks.HouseBillListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class HouseFragmentPresenter implements CompletionCallback {

    private static String logTag = "MyHouseFragmentPresenter";

    private Context context;

    private HouseBillListCallback view;

    public HouseFragmentPresenter(Activity context, HouseBillListCallback view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onComplete() {
        List<User> userList = UserManager.getInstance(context).loadUsers();
        if (userList == null || userList.size() == 0) {
            return;
        }
        HashMap<String, String> dataMap = new HashMap<>();
        Logger.info(logTag, userList.get(0).getRuid());
        dataMap.put("ruid", userList.get(0).getRuid());
        dataMap.put("punitId", userList.get(0).getPunitId());


        Logger.debug(logTag, "---> getPunitBillGroupByBurId dataMap:" + dataMap);
        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initGetPunitBillGroupByBurId(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitBillGroupByBurId, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.debug(logTag, "---> getPunitBillGroupByBurId onFailure ");
                // A network failure reaches the view with an empty message, while a server error
                // passes its msg.
                view.onFailure("");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.debug(logTag, "---> getPunitBillGroupByBurId onResponse:" + resp);
                HouseBillListBean houseBillListBean = JsonUtil.fromJson(resp, HouseBillListBean.class);
                if ("0".endsWith(houseBillListBean.getEcode())) {

                    // A missing or empty data list is replaced by a new empty ArrayList, so on
                    // success the view always receives a non-null list.
                    if (houseBillListBean.getData() == null || houseBillListBean.getData().isEmpty()){
                        houseBillListBean.setData(new ArrayList<>());
                    }
                    view.onHouseBillsLoaded(houseBillListBean.getData());
                } else {

                    view.onFailure(houseBillListBean.msg);
                }
            }
        });
    }

}
