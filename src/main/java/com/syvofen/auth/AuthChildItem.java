/*
 * A serializable permission entry named by a string; getOfName searches a list for it.
 */
package com.syvofen.auth;

import java.io.Serializable;
import java.util.List;

/**
 * 权限菜单子项，name 与 AuthConstant 的子标识对应
 */
public class AuthChildItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 按名称查找子项，无列表或找不到时返回 null
     */
    public static AuthChildItem getOfName(List<AuthChildItem> items, String name) {
        if (items == null || name == null) {
            return null;
        }
        for (AuthChildItem item : items) {
            // Calling equals on the argument skips items whose name is null without failing; with
            // duplicates, the first match wins.
            if (name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }
}
