/*
 * A serializable menu entry holding a display name and the address of its icon image, both strings
 * that stay null until set.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 工单菜单项：名称与图标地址
 */
public class WorkBean implements Serializable {
    private String name;
    private String iconUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
