/*
 * Serializable envelope pairing msg and ecode with one RepairBean in data; toString prints data
 * under the label recordItems.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 报修详情数据
 */

public class RepairDetailsBean implements Serializable {


    public String msg;
    public String ecode;
    public RepairBean data;


    @Override
    public String toString() {
        return "RepairRecordBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", recordItems=" + data +
                '}';
    }
}
