/*
 * Serializable envelope holding only msg and ecode, exposed both as public fields and through
 * getters and setters. toString prints both values in quotes.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 用户注册返回参数
 */

public class RegistBean<T> implements Serializable{
    public String msg;
    public String ecode;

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
        return "RegistBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                '}';
    }
}
