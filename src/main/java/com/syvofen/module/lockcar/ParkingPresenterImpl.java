/*
 * Fetches parking units for a ResidentialView, either the full list or a local search, from
 * caller-built parameter maps. Each request method signs the map into JSON, calls the ApiUrls init
 * method for its endpoint before reading that endpoint's URL field, and hands both to postRequest.
 * postRequest posts the JSON as a form and turns the reply into ResidentialListBean, so both
 * requests share one result path.
 */
package com.syvofen.module.lockcar;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResidentialListBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

public class ParkingPresenterImpl implements ParkingPresenter {

    private ResidentialView view;
    private Context context;
    private static String TAG = "ParkingPresenter";

    public ParkingPresenterImpl(Context context, ResidentialView view) {
        this.context = context;
        this.view = view;
    }
    /**
     * An ecode of "0" sends the bean's data to showParkingList and any other code sends msg to
     * showError; a network failure only shows a toast and does not call the view.
     */
    private void postRequest(String url, String param) {
        Logger.info(TAG, "url:" + url + "\ndata:" + param);
        HttpClientHolder.getInstance().postForm(url, param, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {

                ToastUtils.showToast(context, R.string.txt_getHouseList_failure);
                Logger.info(TAG, "--->  onFailure " + e.getMessage() + e.getCause() + e.toString());
            }

            @Override
            public void onSuccess(String response) {
                Logger.info(TAG, "--->  response : " + response);
                ResidentialListBean houseListBean = JsonUtil.fromJsonClass(response, ResidentialListBean.class);
                if ("0".endsWith(houseListBean.getEcode())) {
                    view.showParkingList(houseListBean.getData());
                } else {
                    view.showError(houseListBean.msg);
                }
            }
        });
    }

    @Override
    public void requestParkingList(HashMap<String, String> params) {
        // The init call comes before getPunitList is read on the following lines.
        JSONObject json = SignUtil.toSignedJson(params);
        String json_str = json.toString();
        ApiUrls.initGetPunitList(json_str);
        this.postRequest(ApiUrls.getPunitList, json_str);
    }

    @Override
    public void requestParkingSearch(HashMap<String, String> params) {
        JSONObject json = SignUtil.toSignedJson(params);
        String json_str = json.toString();
        ApiUrls.initGetPunitLocalList(json_str);
        this.postRequest(ApiUrls.getPunitLocalList, json_str);
    }

}
