/*
 * A plain row of three strings with getters and setters that is not Serializable; nothing here
 * computes sortLetters, so whoever builds a row must set it.
 */
package com.syvofen.db.bean;

/**
 * 城市列表项：名称、编码与拼音首字母（非字母开头为 #）
 */
public class SortModel {
    private String name;
    private String cityId;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
