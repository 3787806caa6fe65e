/*
 * A serializable permission group, a name plus its child entries, which AuthChildItem.getOfName
 * can search; item stays null until it is set.
 */
package com.syvofen.auth;

import java.io.Serializable;
import java.util.List;

/**
 * 权限菜单：父项 name 与 AuthConstant 的父标识对应，item 为其子项
 */
public class AuthParentItem implements Serializable {
    private String name;
    private List<AuthChildItem> item;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AuthChildItem> getItem() {
        return item;
    }

    public void setItem(List<AuthChildItem> item) {
        this.item = item;
    }
}
