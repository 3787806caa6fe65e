/*
 * Serializable bean of one record, with thirteen private String fields behind plain getters and
 * setters. Every value, including submitDate, money and totalFee, is a String, so no parsing or
 * number checks happen here. toString prints all thirteen fields in declaration order, each in
 * single quotes.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class BaseInfoBean implements Serializable {
    private String id;
    private String jobNo;
    private String busiName;
    private String submitName;
    private String recordName;
    private String recordChannel;
    private String submitMobile;
    /**
     * submitDate is text as well; its format is whatever string the setter was given.
     */
    private String submitDate;
    private String unitName;
    private String currentState;
    /**
     * payUrl is held as a plain string with no validation.
     */
    private String payUrl;
    /**
     * money and totalFee are stored as text, so a value such as "12.50" keeps its exact form and
     * no rounding happens here.
     */
    private String money;
    private String totalFee;

    public String getBusiName() {
        return busiName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getId() {
        return id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    /**
     * Accepts any string, including null or an empty one; no numeric check is made.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, e.g. money='null', so null and the text
        // null look alike in the output.
        return "BaseInfoBean{" +
                "id='" + id + '\'' +
                ", jobNo='" + jobNo + '\'' +
                ", busiName='" + busiName + '\'' +
                ", submitName='" + submitName + '\'' +
                ", recordName='" + recordName + '\'' +
                ", recordChannel='" + recordChannel + '\'' +
                ", submitMobile='" + submitMobile + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", unitName='" + unitName + '\'' +
                ", currentState='" + currentState + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", money='" + money + '\'' +
                ", totalFee='" + totalFee + '\'' +
                '}';
    }
}
