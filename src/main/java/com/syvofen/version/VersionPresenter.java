/*
 * Asks the server about the app version and passes the parsed answer to a VersionCallback.
 * requestVersion signs a map holding the current version name, posts the signed string as form
 * content, and on success parses the JSON reply into a VerInfoBean. A network failure is only
 * logged, and a parse error only prints its stack trace, so in both cases the callback is not
 * invoked.
 */
package com.syvofen.version;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.VerInfoBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.common.util.AppUtils;

import java.util.HashMap;

import okhttp3.Request;

public class VersionPresenter {

    private VersionCallback callback;

    public VersionPresenter(Context context, VersionCallback callback) {
        this.callback = callback;
    }

    public void requestVersion() {
        HashMap<String, String> map = new HashMap<>();
        map.put("currentVer", AppUtils.getAppVersionName());
        // The signed map's string form is used twice, as the argument to initVerUpgrade and as the
        // posted form content.
        String content = SignUtil.sign(map).toString();

        // Called before posting, since the post then reads ApiUrls.verUpgrade.
        ApiUrls.initVerUpgrade(content);

        HttpClientHolder.getInstance().postForm(ApiUrls.verUpgrade, content, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.log("rowan", "---> version onFailure ");
            }

            @Override
            public void onSuccess(String result) {
                Logger.log("rowan", "---> version response : " + result);
                try {
                    // Parsing and the callback share one try block, so an exception thrown inside
                    // onVersionLoaded is also caught and printed here.
                    VerInfoBean bean = JsonUtil.fromJson(result, VerInfoBean.class);
                    callback.onVersionLoaded(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
