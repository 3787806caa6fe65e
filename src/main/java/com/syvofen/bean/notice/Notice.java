/*
 * A serializable notice with Lombok accessors; important() turns the integer flag into a boolean.
 */
package com.syvofen.bean.notice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 小区公告：首页滚动公告与公告列表共用
 */
@Getter
@Setter
public class Notice implements Serializable {

    private int id;

    private String title;

    private String detailUrl;

    private long createDate;

    private String bgImg;

    private int readCount;

    /**
     * 1：重要公告
     */
    private int isImportant;

    public boolean important() {
        // Only the value 1 counts, so 0, 2 or any other value reads as not important.
        return isImportant == 1;
    }
}
