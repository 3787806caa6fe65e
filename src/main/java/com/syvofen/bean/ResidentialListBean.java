/*
 * Wraps a list of ResidentialBean entries with the msg and ecode strings of the same reply; the
 * fields are public, so callers can read them directly or through the accessors.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class ResidentialListBean implements Serializable {

    public static String TAG = ResidentialListBean.class.getName();

    public String msg;
    public String ecode;
    public List<ResidentialBean> data;

    public List<ResidentialBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<ResidentialBean> data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The printed label is HouseListBean, not this class name, so search logs for that prefix.
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
