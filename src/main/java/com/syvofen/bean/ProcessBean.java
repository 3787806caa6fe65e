/*
 * Serializable record of one step in a process timeline: node name, content, note, time as a
 * string and a list of picture references.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class ProcessBean implements Serializable {


    private String content;
    private String nodeName;
    private String note;
    /**
     * picList starts null. getPicList returns the stored list itself, so changes made through it
     * show up in the bean.
     */
    private List<String> picList;
    /**
     * time is kept as text and never parsed here; its format is whatever the setter receives.
     */
    private String time;

    public String getContent() {
        return content;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNote() {
        return note;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
