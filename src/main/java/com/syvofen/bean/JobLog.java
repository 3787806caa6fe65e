/*
 * Holds one log entry: id, pmuid, pmid, content, createDate, pmRole, pmName, mobile and realName.
 * Two boolean flags, isSelected and isShow, sit beside the entry data. Each getter and setter
 * reads or writes one field with no checks, and the class is Serializable, so an entry can be
 * passed whole.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class JobLog implements Serializable {

    /**
     * Both flags start false; setSelected and setShow write them, and isSelected() and isShow()
     * read them.
     */
    private boolean isSelected;
    private boolean isShow;
    private long id;
    private long pmuid;
    private long pmid;
    private String content;
    /**
     * createDate is a raw long; nothing here formats or validates it.
     */
    private long createDate;
    /**
     * pmRole is a long, stored as given with no range check.
     */
    private long pmRole;
    private String pmName;
    private String mobile;
    private String realName;

    public long getPmuid() {
        return pmuid;
    }

    public void setPmuid(long pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPmid() {
        return pmid;
    }

    public void setPmid(long pmid) {
        this.pmid = pmid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getPmRole() {
        return pmRole;
    }

    public void setPmRole(long pmRole) {
        this.pmRole = pmRole;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Includes isSelected but not isShow, so two logs that differ only in isShow print the same.
     */
    @Override
    public String toString() {
        return "JobLog{" +
                "id=" + id +
                ", pmuid=" + pmuid +
                ", pmid=" + pmid +
                ", content='" + content + '\'' +
                ", createDate=" + createDate +
                ", pmRole=" + pmRole +
                ", pmName='" + pmName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realName='" + realName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
