/*
 * Uploads one open-door log record: it serializes the record to JSON with Gson, passes that JSON
 * to ApiUrls.initGetPayUrl, and posts it as a form to ApiUrls.uploadOpenDoorLog through the shared
 * HTTP client. The reply is parsed into CommonBean, and both success and failure only reach the
 * log. The constructor keeps neither the activity nor the callback.
 */
package com.syvofen.module.ble;

import android.app.Activity;

import com.google.gson.Gson;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.OpenLadderLog;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;

import okhttp3.Request;

public class OpenDoorLogUploader {

    public OpenDoorLogUploader(Activity activity, BleCallback2 callback2) {
    }

    /**
     * 上传开门日志记录
     */
    public void uploadOpenLog(OpenLadderLog log){
        String json = new Gson().toJson(log);

        ApiUrls.initGetPayUrl(json);
        Logger.log("upLoadOpenDoorLog" + ApiUrls.reservedUrl);
        // The request is sent asynchronously through the shared client; the method returns before
        // either callback runs, and the caller gets no result.
        HttpClientHolder.getInstance().postForm(ApiUrls.uploadOpenDoorLog, json, null, new ResponseCallback() {

            @Override
            public void onFailure(Request call, Exception e) {
               Logger.log("uploadlogException:" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                Logger.verbose("uploadlog", "---> uploadlog response : " + response);
                // The response body is parsed as a CommonBean, and only its ecode field is read.
                CommonBean bean = JsonUtil.fromJson(response, CommonBean.class);

                // Comparing with the literal first keeps a null ecode from throwing; any value
                // other than "0" is silently ignored.
                if ("0".equals(bean.ecode)) {
                    Logger.verbose("uploadlog", "---> suc  : ");
                }
            }}
        );
    }
}
