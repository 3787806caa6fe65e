/*
 * Serializable message record tagged with an integer type id, plus detail URL, title, content and
 * creation date as Strings. Three predicates classify the record by comparing the type id with the
 * TYPE_ constants.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class OpenDoorRecord implements Serializable{
    /**
     * The predicates test exact equality against 1, 2 and 4. Any other id, including the default
     * 0, makes all three return false.
     */
    public static final int TYPE_VISITOR = 1;
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_OPEN_DOOR = 4;

    private int msgTypeId;
    private String detailUrl;
    private String title;
    private String content;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For example, after setMsgTypeId(4), isOpenDoor() returns true while isOrder() and
     * isVisitor() return false.
     */
    public boolean isOpenDoor() {
        return msgTypeId == TYPE_OPEN_DOOR;
    }

    public boolean isOrder() {
        return msgTypeId == TYPE_ORDER;
    }

    public boolean isVisitor() {
        return msgTypeId == TYPE_VISITOR;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
