/*
 * Wraps a response of msg, ecode and a list of HouseMember behind private fields, so callers go
 * through the getters and setters. It is Serializable, which also requires the list and its
 * HouseMember elements to be serializable when written.
 */
package com.syvofen.bean;

import com.syvofen.bean.house.HouseMember;

import java.io.Serializable;
import java.util.List;

public class HouseMemberListBean implements Serializable {

    private String msg;
    private String ecode;
    private List<HouseMember> data;

    /**
     * Fully qualified class name, fixed at class load.
     */
    public static String TAG = HouseMemberListBean.class.getName();

    public List<HouseMember> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<HouseMember> data) {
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
        return "HouseMemberListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
