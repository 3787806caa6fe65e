/*
 * Parses a JSON reply text into a status code, a message, the raw data string and the parsed
 * JSONObject, and offers checks that compare the status code against fixed values.
 */
package com.syvofen.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBean {

    private int statusCode;//错误码
    private String message;//错误信息
    private String data;
    private JSONObject jsonObj;

    /**
     * Example: {"ecode":0,"msg":"ok","data":{"a":1}} gives statusCode 0, so isSuccess is true, and
     * data holds that object as JSON text; optInt also yields 0 when ecode is absent, which
     * likewise reads as success.
     */
    public static ResponseBean get(String response) {
        ResponseBean responseBean = new ResponseBean();
        try {
            JSONObject jo = new JSONObject(response);
            responseBean.setStatusCode(jo.optInt("ecode"));
            responseBean.setMessage(jo.optString("msg"));
            responseBean.setData(jo.optString("data"));
            responseBean.setJsonObj(jo);
        } catch (JSONException e) {
            e.printStackTrace();
            responseBean.setStatusCode(1);
        }
        return responseBean;
    }

    public String getData() {
        return data;
    }

    public JSONObject getJsonObj() {
        return jsonObj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isPasswordInvalid() {
        return statusCode == 97;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public boolean isUnregistered() {
        return statusCode == 98;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setJsonObj(JSONObject jsonObj) {
        this.jsonObj = jsonObj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
