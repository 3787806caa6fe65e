/*
 * Holds one page of repair records with three status counters and the msg/ecode pair that comes
 * with them. Each field is a plain value that is stored by its setter and read back unchanged.
 * toString prints all six fields, including the nested list, for logging.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class RepairListBean implements Serializable {

    private String msg;
    private String ecode;
    /**
     * The processing, completed and reviewed counts are ints that default to 0, so a counter that
     * is never set reads as 0, not as absent.
     */
    private int processing;
    private int completed;
    private int reviewed;
    private List<RepairBean> list;

    public int getCompleted() {
        return completed;
    }

    public String getEcode() {
        return ecode;
    }

    public List<RepairBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getProcessing() {
        return processing;
    }

    public int getReviewed() {
        return reviewed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setList(List<RepairBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    public void setReviewed(int reviewed) {
        this.reviewed = reviewed;
    }

    @Override
    public String toString() {
        return "RepairListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", processing=" + processing +
                ", completed=" + completed +
                ", reviewed=" + reviewed +
                ", list=" + list +
                '}';
    }
}
