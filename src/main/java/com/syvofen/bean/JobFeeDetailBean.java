/*
 * Holds one fee line as strings: materials, three fee parts, a total, and payment state, time and
 * type, and serializes as one object. JobFeeDetailsBean.Data.JobFeeDetail types the same values as
 * double, int and long, but this class keeps every value as text.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class JobFeeDetailBean implements Serializable {
    /**
     * Nothing parses or sums these, so totalFee is never checked against laborFee plus
     * materialsFee plus otherFee, and numeric text such as "12.50" stays a string until a caller
     * converts it.
     */
    private String materials;
    private String laborFee;
    private String materialsFee;
    private String otherFee;
    private String totalFee;
    /**
     * payState is text here; any value the caller sets is kept without checking.
     */
    private String payState;
    private String payTime;
    private String payType;

    public String getLaborFee() {
        return laborFee;
    }

    public String getMaterials() {
        return materials;
    }

    public String getMaterialsFee() {
        return materialsFee;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setLaborFee(String laborFee) {
        this.laborFee = laborFee;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public void setMaterialsFee(String materialsFee) {
        this.materialsFee = materialsFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Labels itself JobFeeDetail and lists all eight fields in declaration order.
     */
    @Override
    public String toString() {
        return "JobFeeDetail{" +
                "materials='" + materials + '\'' +
                ", laborFee='" + laborFee + '\'' +
                ", materialsFee='" + materialsFee + '\'' +
                ", otherFee='" + otherFee + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", payState='" + payState + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
