/*
 * Sends a signed add-house request and passes the reply on to a BleCallback. addHouse signs the
 * parameter map into JSON and calls ApiUrls.initGetDoorChannel with it. It then reads
 * ApiUrls.getDoorChannel and posts the same JSON there as a form. The response callback parses a
 * ReGuardBean and reports either success with its data or failure. Each report is skipped when no
 * callback was given.
 */
package com.syvofen.module.ble;

import android.content.Context;

import com.syvofen.bean.ReGuardBean;
import com.syvofen.api.ApiUrls;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;

import okhttp3.Request;

public class BleGuardManager {
    private String tag = "DoorChannelPresenter";
    private BleCallback callback;

    public BleGuardManager(Context context, BleCallback bleCallback, boolean b) {
        this.callback = bleCallback;
    }

    public void addHouse(HashMap<String,String> mapParam) {
        String json = SignUtil.signParams(mapParam).toString();

        // This call comes before the post, which reads ApiUrls.getDoorChannel only after it.
        ApiUrls.initGetDoorChannel(json);
        HttpClientHolder.getInstance().postForm(
                ApiUrls.getDoorChannel,
                json,
                null,
                new ResponseCallback() {

                    @Override
                    public void onFailure(Request call, Exception e) {
                        Logger.i(tag,"---> addHouse onFailure");
                        if (callback != null){
                            // Network failures report the same message as a rejected reply, so the
                            // callback cannot tell the two apart.
                            callback.onAddHouseFailure("");
                        }

                    }

                    @Override
                    public void onSuccess(final String json) {
                        Logger.i(tag,"---> addHouse response:"+json);
                        ReGuardBean bean = JsonUtil.fromJsonClass(json,ReGuardBean.class);
                        // The check is "0".endsWith(ecode), so an ecode of "0" counts as success.
                        // A code such as "1" or "10" goes to the failure branch.
                        if ("0".endsWith(bean.getEcode())){
                            if (callback != null){
                                callback.onAddHouseSuccess(bean.getData());
                            }
                        } else if (callback != null){
                            callback.onAddHouseFailure("");
                        }
                    }
                });
    }

}
