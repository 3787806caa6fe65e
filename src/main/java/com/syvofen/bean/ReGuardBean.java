/*
 * Response envelope carrying msg, ecode and a list of GuardMacBean entries. It is not Serializable
 * and has no toString override.
 */
package com.syvofen.bean;

import com.syvofen.db.bean.GuardMacBean;

import java.util.List;

/**
 * 远程开门返回
 */

public class ReGuardBean {

    public String msg;
    public String ecode;

    public List<GuardMacBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<GuardMacBean> data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * data is public as well as exposed through getData and setData, so it can be replaced either
     * way.
     */
    public List<GuardMacBean> data;



}
