/*
 * Requests park-unit parking data from the server with signed form parameters and passes parsed
 * ParkBean lists to a ParkingView. Both query methods sign params, hand the signed string to the
 * matching ApiUrls init method, and then post it to the URL that ApiUrls exposes in a static
 * field. Both queries share one response handler.
 */
package com.syvofen.module.querycar;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ParkBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceParkingPresenter {
    private ParkingView parkingView;

    public ChoiceParkingPresenter(Context context, ParkingView iParkingView) {
        this.parkingView = iParkingView;
    }

    /**
     * 查询园区停车场信息列表
     */
    public void queryParkingList(HashMap<String, String> params) {
        // The init call runs before the static URL field is read on the next line, and the same
        // signed string is also posted as the form body.
        String signData = SignUtil.sign(params).toString();
        ApiUrls.initGetPunitList(signData);
        postRequest(ApiUrls.getPunitList, signData);
    }

    /**
     * 查询园区停车场信息状态列表
     */
    public void queryParkingStatus(HashMap<String, String> params) {
        String signData = SignUtil.sign(params).toString();
        ApiUrls.initGetPunitLocalList(signData);
        postRequest(ApiUrls.getPunitLocalList, signData);
    }


    /**
     * A transport failure calls onParkingFailed with an empty message. On success, only ecode "0"
     * produces showParkingList. Any other ecode, a JSON error or any other exception ends without
     * a view callback, and exceptions other than JSONException are dropped silently.
     */
    private void postRequest(String requestUrl, String signData) {
        HttpClientHolder.getInstance().postForm(requestUrl, signData, null, new ResponseCallback() {
            @Override
            public void onFailure(final Request call, final Exception e) {
                Logger.info("jin", "---> ChoiceParking onFailure ");
                if (parkingView != null) {
                    parkingView.onParkingFailed("");
                }
            }

            @Override
            public void onSuccess(String body) {
                Logger.info("jin", "---> ChoiceParking response : " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String error = jsonObject.getString("ecode");
                    if ("0".equals(error)) {
                        String data = jsonObject.getString("data");
                        // The data field is a JSON string that is parsed into ParkBean objects.
                        ArrayList<ParkBean> parkBeens = SignUtil.parseList(data, ParkBean.class);
                        Logger.info("jin", "---> ChoiceParking mIParkingView : " + parkingView);
                        if (parkingView != null) {
                            parkingView.showParkingList(parkBeens);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
            }
        });

    }


}
