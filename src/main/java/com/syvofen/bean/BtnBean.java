/*
 * A serializable pair of a key string that identifies an action and the name text shown on its
 * button.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 工单详情的操作按钮：key 如 JOB_BTN_CANCEL，name 为显示文字
 */
public class BtnBean implements Serializable {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
