/*
 * Wraps a response of msg, ecode and a list of HouseBean; getters and setters read and write the
 * same public fields. It is Serializable, so writing it succeeds only if the list and its
 * HouseBean elements are serializable too.
 */
package com.syvofen.bean;

import com.syvofen.bean.house.HouseBean;

import java.io.Serializable;
import java.util.List;

public class HouseListBean implements Serializable {
    /**
     * Fully qualified class name, set once when the class loads.
     */
    public static String TAG = HouseListBean.class.getName();
    public String msg;
    public String ecode;
    public List<HouseBean> data;

    public List<HouseBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<HouseBean> data) {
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
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
