/*
 * Searches residential units two ways and reports either result to the same
 * ResidentialListCallback. As a GeoCallback it reacts to onResult, which searches by city code and
 * unit name with empty coordinate fields, and to onCoordinates, which searches near a longitude
 * and latitude. Both paths sign their form, post it, and treat an ecode of "0" as success, passing
 * the data to onResidentialsLoaded. Other ecodes and network failures go to onError.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResidentialListBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.GeoCallback;
import com.syvofen.module.house.callbacks.ResidentialListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;

import java.util.HashMap;

import okhttp3.Request;

public class ResidentialChoicePresenter implements GeoCallback {

    private static String logTag = "MyHouseChoiceResidentialPresenter";

    private Context context;

    private ResidentialListCallback view;

    public ResidentialChoicePresenter(Activity context, ResidentialListCallback view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResult(String cityCode, String name) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("cityCode", cityCode);
        dataMap.put("punitName", name);
        // locationLng and locationLat are sent empty, so this search carries no position.
        dataMap.put("locationLng", "");
        dataMap.put("locationLat", "");

        String data = SignUtil.sign(dataMap).toString();
        Logger.info(logTag, "--->  data : " + data);

        ApiUrls.initGetPunitList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // A network failure is turned into the string resource message for the view.
                view.onError(context.getResources().getString(R.string.txt_getHouseList_failure));
                Logger.info(logTag, "--->  onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "--->  response : " + resp);
                ResidentialListBean residentialListBean = JsonUtil.fromJson(resp, ResidentialListBean.class);
                if ("0".endsWith(residentialListBean.getEcode())) {
                    view.onResidentialsLoaded(residentialListBean.getData());
                } else {
                    view.onError(residentialListBean.msg);
                }
            }
        });
    }

    @Override
    public void onCoordinates(double lng, double lat) {

        HashMap<String, String> dataMap = new HashMap<>();

        // Appending to "" uses Double.toString, so 120.5 is sent as "120.5", and very small values
        // appear in exponent form, such as "1.0E-4".
        dataMap.put("lng", lng + "");
        dataMap.put("lat", lat + "");

        String data = SignUtil.sign(dataMap).toString();
        // ApiUrls.initGetPunitLocalList is given the signed data before ApiUrls.getPunitLocalList
        // is read as the post target.
        ApiUrls.initGetPunitLocalList(data);

        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitLocalList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.debug("rowan", "---> ChoiceParking onFailure ");
                view.onError(context.getResources().getString(R.string.txt_getHouseList_failure));
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "--->  response : " + resp);
                ResidentialListBean residentialListBean = JsonUtil.fromJson(resp, ResidentialListBean.class);
                if ("0".endsWith(residentialListBean.getEcode())) {
                    view.onResidentialsLoaded(residentialListBean.getData());
                } else {
                    view.onError(residentialListBean.msg);
                }
            }
        });
    }


}
