/*
 * A serializable id and name pair, set once by the constructor; the class has no setters.
 */
package com.syvofen.bean.common;

import java.io.Serializable;

/**
 * 单选列表项（CheckItemActivity 以 Serializable 传入、传回）
 */
public class CheckItem implements Serializable {
    private int id;
    private String name;

    public CheckItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
