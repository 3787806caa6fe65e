/*
 * Serializable record of one check entry, holding node, result, note and date, with plain getters
 * and setters; ArticleDataBean keeps a list of these as checkList.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class ArticleCheckBean implements Serializable {
    private int node;
    private int result;
    private String note;
    /**
     * date is a long and toString prints it as a raw number, e.g. date=0 when never set.
     */
    private long date;

    public long getDate() {
        return date;
    }

    public int getNode() {
        return node;
    }

    public String getNote() {
        return note;
    }

    public int getResult() {
        return result;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ArticleCheckBean{" +
                "node=" + node +
                ", result=" + result +
                ", note='" + note + '\'' +
                ", date=" + date +
                '}';
    }
}
