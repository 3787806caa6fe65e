/*
 * A serializable visitor type option holding a string id and a display name, both null until they
 * are set.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 访客类型（getVisitorType 的列表项）
 */
public class VisitorTypeBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
