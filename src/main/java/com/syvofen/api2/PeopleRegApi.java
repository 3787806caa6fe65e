/*
 * Sends registration-form and access requests for a property unit. These cover fetching one
 * application by id, door channels, required form fields and attribute type lists, plus opening a
 * road gate and logging content reads. Each method fills a HashMap and turns it into one string
 * with the inherited toJsonString. It then posts it through HttpClientHolder, with buildUrl
 * receiving the endpoint name and that same string. The class keeps only its lazily created
 * singleton.
 */
package com.syvofen.api2;

import com.syvofen.bean.PeopleAttrType;
import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class PeopleRegApi extends RequestSigner {

    private static PeopleRegApi instance;

    public static PeopleRegApi getInstance() {
        if (instance == null) {
            synchronized (PeopleRegApi.class) {
                if (instance == null) {
                    instance = new PeopleRegApi();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by punitId and the int id only; no ruid is sent.
     */
    public void fetchRegApplicationById(String punitId, int id, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("id", id);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("findPeopleRegApplicationById", data), data, null, callback);
    }

    /**
     * Posted to getAuthDoorChannelByPunitId with burId and ruid as well as punitId.
     */
    public void fetchAuthDoorChannels(String ruid, String punitId, String burId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("burId", burId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getAuthDoorChannelByPunitId", data), data, null, callback);
    }

    /**
     * type is fixed at 1, so this method cannot request any other form type.
     */
    public void fetchRequiredFormFields(String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("type", 1);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getFormRequiredFields", data), data, null, callback);
    }

    /**
     * type.getVal() supplies the sent value, so a null type throws a NullPointerException before
     * any request is made.
     */
    public void fetchPeopleAttrTypes(String punitId, PeopleAttrType type, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("type", type.getVal());
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPeopleAttrTypeList", data), data, null, callback);
    }

    /**
     * Sends punitId and channelId to openRoadGate, and the outcome arrives only via callback.
     */
    public void openRoadGate(String punitId, int channelId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("channelId", channelId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("openRoadGate", data), data, null, callback);
    }

    /**
     * dtype and id are both ints and are sent unchanged, alongside ruid and punitId.
     */
    public void addContentReadLog(String ruid, String punitId, int dtype, int id, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("dtype", dtype);
        values.put("id", id);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("addContentReadLog", data), data, null, callback);
    }
}
