/*
 * Singleton wrapper for one request: fetchCarList puts ruid in a map, serializes it with the
 * inherited toJsonString, and hands that same string to buildUrl with the getCarList endpoint and,
 * as the form body, to HttpClientHolder's postForm.
 */
package com.syvofen.api2;

import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class CarListApi extends RequestSigner {

    private static CarListApi instance;

    /**
     * Lazily creates the shared instance on first call.
     */
    public static CarListApi getInstance() {
        if (instance == null) {
            synchronized (CarListApi.class) {
                if (instance == null) {
                    instance = new CarListApi();
                }
            }
        }
        return instance;
    }

    public void fetchCarList(String ruid, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getCarList", data), data, null, callback);
    }


}
