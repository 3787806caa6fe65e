/*
 * Serializable response holder with a message, an error code and a list of BuildingBean entries,
 * exposed both as public fields and through getters and setters that read and write them directly.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 楼栋列表
 */

public class BuildingListBean implements Serializable {

    public static String TAG = BuildingListBean.class.getName();

    public String msg;
    public String ecode;
    public List<BuildingBean> data;

    public List<BuildingBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<BuildingBean> data) {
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
        // Output is labelled HouseListBean, so strings from this type appear under that name.
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
