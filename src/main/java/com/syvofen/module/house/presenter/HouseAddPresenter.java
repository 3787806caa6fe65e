/*
 * Handles adding a house for the current App user and the related unit-key bookkeeping. addHouse
 * posts a signed form with the user's ruid and mobile plus the house's punitId, buId and burId,
 * and reports the server answer to an ActionCallback. selectCityByName maps a city name to a code
 * taken from the R.array.city_name resource loaded in the constructor. uploadCurrentCmu reports a
 * chosen punitId; when the server answers with ecode "0", saveUnitKey stores the returned unitKey
 * on the current user. Every method that needs a user returns without action when App has none.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.App;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.ActionCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;

import okhttp3.Request;

public class HouseAddPresenter {

    private static String logTag = "MyHouseAddPresenter";

    private Context context;

    private ActionCallback view;

    /**
     * Entries of the city_name string array, read once in the constructor; selectCityByName splits
     * each one on "-".
     */
    private String[] cityNames;

    public HouseAddPresenter(Activity context, ActionCallback view) {
        this.context = context;
        this.view = view;
        cityNames = context.getResources().getStringArray(R.array.city_name);
    }

    public void addHouse(HouseBean houseBean) {
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("ruid", user.getRuid());
        // The numeric house ids are sent as their String.valueOf text.
        dataMap.put("punitId", String.valueOf(houseBean.getPunitId()));
        dataMap.put("buId", String.valueOf(houseBean.getBuId()));
        dataMap.put("burId", String.valueOf(houseBean.getBurId()));
        dataMap.put("mobile", user.getMobile());


        Logger.debug(logTag, "---> addHouse dataMap:" + dataMap);
        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initAddHouse(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.addHouse, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                ToastUtils.show(context, R.string.txt_getHouseList_failure);
                Logger.debug(logTag, "---> addHouse onFailure");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.debug(logTag, "---> addHouse response:" + resp);
                ResponseBean responseBean = ResponseBean.get(resp);
                if (responseBean.isSuccess()) {
                    view.onError(responseBean.getMessage());
                } else {
                    view.onCodeError(responseBean.getStatusCode(), responseBean.getMessage());
                }

            }
        });
    }

    public void selectCityByName(String cityName) {


        // Scans entries in order and stops at the first one whose first "-" field equals cityName,
        // passing its third field to onSuccess. With no match the view is not called. For an entry
        // shaped "Name-x-code", selectCityByName("Name") yields "code".
        for (int i = 0; i < cityNames.length; i++) {
            String[] cityCode = cityNames[i].split("-");
            if (cityName.equals(cityCode[0])) {
                view.onSuccess(cityCode[2]);
                break;
            }
        }
    }

    /**
     * 更新当前用户的unitKey:获取到的实体
     */

    public void saveUnitKey(CommonBean commonTempBean) {

        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // commonTempBean must carry a data object. Its unitKey replaces the user's, and updateUser
        // persists the change.
        user.setUnitKey(commonTempBean.data.unitKey);
        //更新当前的用户
        UserManager.getInstance(context).updateUser(user);
    }

    /**
     * 上传当前cmu
     */
    public void uploadCurrentCmu(String punitId) {
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("ruid", user.getRuid());
        dataMap.put("punitId", punitId);
        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initUpdateCurPunit(data);

        HttpClientHolder.getInstance().postForm(ApiUrls.updateCurPunit, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info(logTag, "---> upload current CMU onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "---> upload current CMU response:" + resp);
                CommonBean commonBean = JsonUtil.fromJson(resp, CommonBean.class);
                // An ecode of "0" stores the returned unitKey, while failures are only logged.
                if ("0".endsWith(commonBean.ecode)) {

                    saveUnitKey(commonBean);

                }
            }
        });
    }


}
