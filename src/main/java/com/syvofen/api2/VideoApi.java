/*
 * Singleton wrapper for one paged request. fetchVideoLiveList serializes punitId, ruid and page
 * with the inherited toJsonString. It posts that string through HttpClientHolder, using it both in
 * buildUrl with getVideoLiveList and as the form body.
 */
package com.syvofen.api2;

import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class VideoApi extends RequestSigner {

    private static VideoApi instance;

    public static VideoApi getInstance() {
        if (instance == null) {
            synchronized (VideoApi.class) {
                if (instance == null) {
                    instance = new VideoApi();
                }
            }
        }
        return instance;
    }

    /**
     * page is sent as given, with no range check.
     */
    public void fetchVideoLiveList(String punitId, String ruid, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("ruid", ruid);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getVideoLiveList", data), data, null, callback);
    }
}
