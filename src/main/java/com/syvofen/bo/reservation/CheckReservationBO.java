/*
 * Holds the result of a reservation check as six string fields, filled from JSON text by the
 * static get factory. Each field has a plain getter and setter. The class is Serializable, so an
 * instance can be passed or stored whole.
 */
package com.syvofen.bo.reservation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.util2.Logger;

import java.io.Serializable;

public class CheckReservationBO implements Serializable {

    private String code;
    private String qrcodeMsg;
    private String qrcodeUrl;
    private String smsMsg;
    private String beginDate;
    private String validDate;

    /**
     * Parses data with fastjson and copies each known key. A key that is absent, or a null parse
     * result, leaves that field as an empty string, while a key present with a JSON null stores
     * null. For {"code":"1"}, code becomes "1" and the other five fields become "". Malformed text
     * throws inside the try, is logged, and makes the method return null, so callers must handle
     * null.
     */
    public static CheckReservationBO get(String data) {
        try {
            CheckReservationBO bo = new CheckReservationBO();
            JSONObject obj = JSON.parseObject(data);
            bo.setCode(obj != null && obj.containsKey("code") ? obj.getString("code") : "");
            bo.setQrcodeMsg(obj != null && obj.containsKey("qrcodeMsg") ? obj.getString("qrcodeMsg") : "");
            bo.setQrcodeUrl(obj != null && obj.containsKey("qrcodeUrl") ? obj.getString("qrcodeUrl") : "");
            bo.setSmsMsg(obj != null && obj.containsKey("smsMsg") ? obj.getString("smsMsg") : "");
            bo.setBeginDate(obj != null && obj.containsKey("beginDate") ? obj.getString("beginDate") : "");
            bo.setValidDate(obj != null && obj.containsKey("validDate") ? obj.getString("validDate") : "");
            return bo;
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCode() {
        return code;
    }

    public String getQrcodeMsg() {
        return qrcodeMsg;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQrcodeMsg(String qrcodeMsg) {
        this.qrcodeMsg = qrcodeMsg;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
