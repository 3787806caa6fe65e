/*
 * Serializable response envelope for a unit list: msg, ecode and a list of PunitBeanNew. Each
 * field is public and is also reachable through a getter and setter.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单元列表
 */
public class PunitListBean implements Serializable {


    public String msg;
    public String ecode;

    public List<PunitBeanNew> getData() {
        return data;
    }

    public void setData(List<PunitBeanNew> data) {
        this.data = data;
    }

    /**
     * Starts null. toString prints each element using PunitBeanNew's default identity form, since
     * that class has no toString override.
     */
    public List<PunitBeanNew> data;



    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PunitListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * TAG is public and static but not final, so any code can reassign it. It starts as the fully
     * qualified name com.syvofen.bean.PunitListBean.
     */
    public static String TAG = PunitListBean.class.getName();

}
