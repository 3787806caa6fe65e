/*
 * Serializable bean of an item's base details, with private fields behind getters and setters that
 * read and write them directly with no checks. It is the baseMap part of ArticleDataBean. id and
 * punitId are long here, unlike the String ids on Article, so values must parse as numbers before
 * they can be set.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class ArticleBaseInfoBean implements Serializable {
    /**
     * As a long, id is 0 until set, and a stored 0 cannot be told apart from an id that was never
     * filled in.
     */
    private long id;
    private long punitId;
    private long handlingDate;
    private String unitName;
    private String burName;
    private String regName;
    private String regMobile;
    /**
     * ruidType, curNode and curCheckResult are int codes; this class attaches no meaning to their
     * values and accepts any int.
     */
    private int ruidType;
    private int curNode;
    private int curCheckResult;
    /**
     * ptypeStr and checkResultStr have getters and setters, but toString leaves both out.
     */
    private String ptypeStr;
    private String checkResultStr;


    public String getBurName() {
        return burName;
    }

    public String getCheckResultStr() {
        return checkResultStr;
    }

    public int getCurCheckResult() {
        return curCheckResult;
    }

    public int getCurNode() {
        return curNode;
    }

    public long getHandlingDate() {
        return handlingDate;
    }

    public long getId() {
        return id;
    }

    public String getPtypeStr() {
        return ptypeStr;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public String getRegName() {
        return regName;
    }

    public int getRuidType() {
        return ruidType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCheckResultStr(String checkResultStr) {
        this.checkResultStr = checkResultStr;
    }

    public void setCurCheckResult(int curCheckResult) {
        this.curCheckResult = curCheckResult;
    }

    public void setCurNode(int curNode) {
        this.curNode = curNode;
    }

    public void setHandlingDate(long handlingDate) {
        this.handlingDate = handlingDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPtypeStr(String ptypeStr) {
        this.ptypeStr = ptypeStr;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public void setRuidType(int ruidType) {
        this.ruidType = ruidType;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        // Prints ten fields in declaration order, numbers bare and strings in single quotes; a
        // null string shows as 'null', e.g. regMobile='null', which looks the same as the text
        // null.
        return "ArticleBaseInfoBean{" +
                "id=" + id +
                ", punitId=" + punitId +
                ", handlingDate=" + handlingDate +
                ", unitName='" + unitName + '\'' +
                ", burName='" + burName + '\'' +
                ", regName='" + regName + '\'' +
                ", regMobile='" + regMobile + '\'' +
                ", ruidType=" + ruidType +
                ", curNode=" + curNode +
                ", curCheckResult=" + curCheckResult +
                '}';
    }
}
