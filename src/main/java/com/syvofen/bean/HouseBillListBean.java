/*
 * Wraps a response of msg, ecode and a list of HouseBillBean; the fields are public and also have
 * plain getters and setters, so either path reads the same value.
 */
package com.syvofen.bean;

import java.util.List;

public class HouseBillListBean {
    public String msg;
    public String ecode;
    public List<HouseBillBean> data;

    /**
     * Holds the class's fully qualified name, fixed when the class loads.
     */
    public static String TAG = HouseBillListBean.class.getName();

    public List<HouseBillBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<HouseBillBean> data) {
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
        return "HouseBillListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
