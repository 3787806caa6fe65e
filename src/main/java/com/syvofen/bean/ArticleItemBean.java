/*
 * Serializable holder of an item list and a list of picture strings; the setters keep the caller's
 * lists as given, and toString prints both lists.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleItemBean implements Serializable {
    private List<ArticleItemDataBean> items;
    /**
     * Pictures are plain strings here, unlike the PicBean list on ArticleBean.
     */
    private List<String> pics;

    public List<ArticleItemDataBean> getItems() {
        return items;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setItems(List<ArticleItemDataBean> items) {
        this.items = items;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public String toString() {
        return "ArticleItemBean{" +
                "items=" + items +
                ", pics=" + pics +
                '}';
    }
}
