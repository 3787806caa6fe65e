/*
 * Wraps a list of RoomBean items with the msg and ecode strings of the same reply, exposed both as
 * public fields and through accessors.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class RoomListBean implements Serializable {

    public static String TAG = RoomListBean.class.getName();

    public String msg;
    public String ecode;
    public List<RoomBean> data;

    public List<RoomBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<RoomBean> data) {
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
        // Log output starts with HouseListBean, not this class name.
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
