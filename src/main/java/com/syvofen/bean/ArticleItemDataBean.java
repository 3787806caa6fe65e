/*
 * A serializable name and count pair; the count is held as text, not a number, so it must be
 * parsed before any arithmetic.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 物品放行：物品明细（名称、数量）
 */
public class ArticleItemDataBean implements Serializable {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
