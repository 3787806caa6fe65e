/*
 * Requests the building list for one residential unit from the server and hands the result to a
 * BuildingListCallback. queryBuildings signs a two-field form and posts it. An ecode of "0" passes
 * the parsed data to onBuildingsLoaded, and any other ecode goes to onError with the server msg. A
 * network failure only shows a toast and reaches no callback.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.BuildingListBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.BuildingListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;

import okhttp3.Request;

public class BuildingChoicePresenter {

    private static String logTag = "MyHouseChoiceBuildingPresenter";

    private Context context;

    private BuildingListCallback view;

    public BuildingChoicePresenter(Activity context, BuildingListCallback view) {
        this.context = context;
        this.view = view;
    }

    public void queryBuildings(String punitId, String buName) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("punitId", punitId);
        dataMap.put("buName", buName);

        // The string form of SignUtil.sign's result is the posted form body. The same string is
        // passed to ApiUrls.initGetBuUnitList before ApiUrls.getBUnitList is read as the post
        // target.
        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initGetBuUnitList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getBUnitList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                ToastUtils.show(context, R.string.txt_getHouseList_failure);
                Logger.info(logTag, "--->  onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "--->  response : " + resp);
                BuildingListBean buildingListBean = JsonUtil.fromJson(resp, BuildingListBean.class);
                if ("0".endsWith(buildingListBean.getEcode())) {
                    view.onBuildingsLoaded(buildingListBean.getData());
                } else {
                    view.onError(buildingListBean.msg);
                }
            }
        });
    }
}
