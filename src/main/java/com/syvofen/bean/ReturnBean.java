/*
 * Holds a reply's msg, ecode and data as three public strings, readable directly or through the
 * accessors.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class ReturnBean implements Serializable {

    public static String TAG = ReturnBean.class.getName();

    public String msg;
    /**
     * ecode is kept as text here, while ResponseBean reads the same key as an int.
     */
    public String ecode;
    public String data;


    public String getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(String data) {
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
        // Output is labelled HouseListBean, not ReturnBean.
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
