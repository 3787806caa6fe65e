/*
 * Serializable repair record with contact details, content, state codes with a separate text form,
 * timestamps, and lists of messages and pictures. Some fields have setters; others can only be
 * read, and a bean built with new keeps them at their defaults. msgs and imgs have getters but no
 * setters, so callers add to the returned lists directly.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交或获取一条报修记录
 */

public class RepairBean implements Serializable {
    private String addr;
    private String content;
    /**
     * createDate has a getter but no setter, so it stays 0 unless written by deserialization or
     * reflection.
     */
    private long createDate;
    private String ec;
    private int el;
    private long id;
    /**
     * isHandle has neither getter nor setter; toString is the only place that reads it.
     */
    private int isHandle;
    private String msg;
    /**
     * pmMobile, pmName, repairContent, repairCreateDate, repairState, repairType and ruTel also
     * lack setters, so code that builds a RepairBean by hand cannot fill them.
     */
    private String pmMobile;
    private String pmName;
    private String repairContent;
    private long repairCreateDate;  //报修时间
    /**
     * repairId is separate from id; setting one leaves the other unchanged.
     */
    private long repairId;
    /**
     * repairState and state are separate ints, and stateStr is text held beside state. Nothing
     * here keeps any of them consistent.
     */
    private int repairState;
    private int repairType;
    private String ruTel;
    private int state;
    private String stateStr;
    private String tel;
    private int type;
    /**
     * msgs and imgs start as empty ArrayLists rather than null, so a bean built with new can be
     * iterated straight away and returns empty lists.
     */
    private List<MsgBean> msgs =new ArrayList<>();
    private List<PicBean> imgs = new ArrayList<>();


    public String getAddr() {
        return addr;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getEc() {
        return ec;
    }

    public int getEl() {
        return el;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the bean's own list, so pictures added through it stay in the bean and appear in
     * toString.
     */
    public List<PicBean> getImgs() {
        return imgs;
    }

    public String getMsg() {
        return msg;
    }

    public List<MsgBean> getMsgs() {
        return msgs;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public String getPmName() {
        return pmName;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public long getRepairCreateDate() {
        return repairCreateDate;
    }

    public long getRepairId() {
        return repairId;
    }

    public int getRepairState() {
        return repairState;
    }

    public int getRepairType() {
        return repairType;
    }

    public String getRuTel() {
        return ruTel;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getTel() {
        return tel;
    }

    public int getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setEl(int el) {
        this.el = el;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field, including isHandle and both lists; each list element is printed through
     * its own toString.
     */
    @Override
    public String toString() {
        return "RepairBean{" +
                "tel='" + tel + '\'' +
                ", id=" + id +
                ", addr='" + addr + '\'' +
                ", isHandle=" + isHandle +
                ", content='" + content + '\'' +
                ", createDate=" + createDate +
                ", type=" + type +
                ", state=" + state +
                ", pmMobile='" + pmMobile + '\'' +
                ", ruTel='" + ruTel + '\'' +
                ", repairContent='" + repairContent + '\'' +
                ", repairCreateDate=" + repairCreateDate +
                ", repairType=" + repairType +
                ", repairState=" + repairState +
                ", stateStr='" + stateStr + '\'' +
                ", pmName='" + pmName + '\'' +
                ", msg='" + msg + '\'' +
                ", repairId=" + repairId +
                ", el=" + el +
                ", ec='" + ec + '\'' +
                ", imgs=" + imgs +
                ", msgs=" + msgs +
                '}';
    }
}
