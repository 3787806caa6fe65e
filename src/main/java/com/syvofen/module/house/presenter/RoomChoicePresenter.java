/*
 * Queries the rooms of a building for the room-choice screen and passes them to a
 * RoomListCallback. queryRooms sends punitId, buId and burName in a signed form, adding bueId only
 * when it is not empty, and posts it. An ecode of "0" delivers the data to onRoomsLoaded, and
 * other ecodes go to onError with the server msg.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.RoomListBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.RoomListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;

import okhttp3.Request;

public class RoomChoicePresenter {

    private static String logTag = "MyHouseChoiceRoomPresenter";

    private Context context;

    private RoomListCallback view;

    public RoomChoicePresenter(Activity context, RoomListCallback view) {
        this.context = context;
        this.view = view;
    }

    public void queryRooms(String punitId, String buId, String bueId, String burName) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("punitId", punitId);
        dataMap.put("buId", buId);
        // When StringUtils2.isEmpty reports bueId empty, the key is left out of the map instead of
        // being sent blank, so the signed form has no bueId entry.
        if (!StringUtils2.isEmpty(bueId))
            dataMap.put("bueId", bueId);
        dataMap.put("burName", burName);

        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initGetBuRoomList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getBURoomList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // A network failure only shows a toast, and none of the view's callbacks are
                // called.
                ToastUtils.show(context, R.string.txt_getHouseList_failure);
                Logger.info(logTag, "--->  onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "--->  response : " + resp);
                RoomListBean roomListBean = JsonUtil.fromJson(resp, RoomListBean.class);
                if ("0".endsWith(roomListBean.getEcode())) {
                    view.onRoomsLoaded(roomListBean.getData());
                } else {
                    view.onError(roomListBean.msg);
                }
            }
        });
    }
}
