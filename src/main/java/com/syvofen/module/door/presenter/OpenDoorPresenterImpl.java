/*
 * Handles the network side of door opening without any view: uploading an open log, requesting a
 * remote open, and fetching the door channel list for the user's unit. Each call goes through
 * DoorRequest and decodes the reply with ResponseBean.get. A null bean or a non-success status
 * goes into the callback's own onFailure with an Exception carrying a message or status code.
 * Results leave by different routes: upload failures are only logged, open failures are posted on
 * the default EventBus, and channel results go to the caller's DoorCallback.
 */
package com.syvofen.module.door.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.DoorRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.module.door.view.DoorView;
import com.syvofen.module.door.view.OpenDoorPresenter;
import com.meltevel.door.DoorController;
import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.bean.OpenDoorInfo;
import com.meltevel.door.bean.OpenDoorResult;
import com.meltevel.door.bean.OpenDoorStatus;

import java.util.List;

import okhttp3.Request;

public class OpenDoorPresenterImpl implements OpenDoorPresenter {

    private DoorRequest doorService;

    public OpenDoorPresenterImpl(DoorView view) {
        this.doorService = DoorRequest.getInstance();
    }

    @Override
    public void uploadOpenDoorInfo(OpenDoorInfo info) {
        // The fields of info are sent one by one, and nothing from the current user is read, so
        // this call does not need a signed-in user.
        doorService.uploadOpenLog(info.getBleMac(), info.getMobile(), info.getOpenType(), info.getIoType(), info.getOpenStatus(), info.getOpenTime(), new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Log.e("AppOpenDoor", "uploadOpenDoorInfo failure, exception: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    // The internal calls always pass a non-null Exception, so the log line in
                    // onFailure can read its message.
                    onFailure(null, new Exception(""));
                } else if (!bean.isSuccess()) {
                    // For example, a status code of 500 produces the message "bean.code: 500".
                    onFailure(null, new Exception("bean.code: " + bean.getStatusCode()));
                }
            }
        });
    }

    @Override
    public void openDoor(final String doorSn, int openType) {
        // With no user the method returns silently, with no request and no event.
        User user = App.getInstance().getUser();
        if (user == null) return;

        String unitId = user.getPunitId();
        String mobile = user.getMobile();
        doorService.openDoorRemote(unitId, doorSn, mobile, openType, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Log.e("AppOpenDoor", "openDoor failure, exception: " + e.getMessage());
                // Subscribers get an OpenDoorResult for this sn with status Other on any failure;
                // a successful reply posts nothing here.
                org.greenrobot.eventbus.EventBus.getDefault().post(new OpenDoorResult(doorSn, OpenDoorStatus.Other));
            }

            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, new Exception(""));
                } else if (!bean.isSuccess()) {
                    onFailure(null, new Exception("bean.code: " + bean.getStatusCode()));
                }
            }
        });
    }

    @Override
    public void requestCurUnitDoorChannel(DoorController.DoorCallback callback) {
        User user = App.getInstance().getUser();
        if (user == null) {
            // The callback is answered even when no request is sent, in this case synchronously.
            callback.onFailure("user is null");
            return;
        }

        String unitId = user.getPunitId();
        String ruid = user.getRuid();
        doorService.getDoorChannel(unitId, ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Log.e("AppOpenDoor", "requestCurUnitDoorChannel failure, exception: " + e.getMessage());
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, new Exception(""));
                } else if (bean.isSuccess()) {
                    // The bean data is parsed as a JSON array of GuardMac and passed whole to the
                    // callback.
                    List<GuardMac> list = JSON.parseArray(bean.getData(), GuardMac.class);
                    callback.onSuccess(list);
                } else {
                    onFailure(null, new Exception("bean.code: " + bean.getStatusCode()));
                }
            }
        });
    }

}
