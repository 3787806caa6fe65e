/*
 * Fetches one page of a building's entrances through HouseApi and delivers them to an
 * EntranceListCallback. loadEntrances returns at once when no view is set, and both callbacks
 * check the view again before touching it. The data of a successful response is parsed as a JSON
 * array of Entrance, while a failed or unparsable response ends in onError.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.Entrance;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.module.house.callbacks.EntranceListCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class EntrancePresenter {

    private Context context;

    private EntranceListCallback view;

    private HouseApi houseService;

    public EntrancePresenter(Activity context, EntranceListCallback view) {
        this.context = context;
        this.view = view;
        houseService = HouseApi.getInstance();
    }

    public void loadEntrances(String buId, String pageNo, String entranceName) {
        if (view == null) {
            return;
        }
        // pageNo arrives as a string and is converted with Integer.parseInt, so a non-numeric
        // value throws NumberFormatException before any request is made.
        houseService.fetchBuildingEntrances(context, buId, Integer.parseInt(pageNo), entranceName, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                String msg = context.getString(R.string.txt_getHouseList_failure);
                view.onError(msg);
            }

            @Override
            public void onSuccess(String resp) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(resp);
                if (responseBean == null){
                    // A response that ResponseBean.get cannot turn into a bean is handled as a
                    // network failure, so the view gets the same resource message.
                    onFailure(null, null);
                    return;
                }
                if(responseBean.isSuccess()){
                    List<Entrance> list = JSON.parseArray(responseBean.getData(), Entrance.class);
                    view.onEntrancesLoaded(list);
                }else{
                    view.onError(responseBean.getMessage());
                }
            }
        });
    }
}
