/*
 * Serializable response holder with a message, an error code and a list of CmpRepRecordeBean
 * entries; toString prints all three.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 报修列表
 */
public class CmpRepRecordeList implements Serializable {

    public String msg;
    public String ecode;

    public List<CmpRepRecordeBean> data;

    @Override
    public String toString() {
        return "CmpRepRecordeList{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
