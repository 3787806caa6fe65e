/*
 * Serializable record bean with six String fields and an int waitPay flag, all read and written
 * through plain getters and setters.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * @desc : 报修记录
 */
public class CmpRepRecordeBean implements Serializable {
    private String id;//订单ID
    private String busiSubName;//报修建筑
    private String busiName;//报修标题
    /**
     * submitDate is kept as text, with no parsing.
     */
    private String submitDate;//报修时间
    private String currentState;//报修状态
    private String content;//报修内容
    /**
     * waitPay is 0 until set, which the field comment maps to paid, so an unset record reads as
     * paid.
     */
    private int waitPay;// 1 待支付 0 已支付

    public String getBusiName() {
        return busiName;
    }

    public String getBusiSubName() {
        return busiSubName;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getId() {
        return id;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setBusiSubName(String busiSubName) {
        this.busiSubName = busiSubName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    /**
     * Any int is accepted; only 1 and 0 have a meaning given in the field comment.
     */
    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }
}
