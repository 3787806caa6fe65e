/*
 * Response holder with a message, an error code and a list of Article entries; toString labels its
 * output ArticleBean.
 */
package com.syvofen.bean;

import java.util.List;

public class ArticleListBean {

    public String msg;
    public String ecode;
    public List<Article> data;

    @Override
    public String toString() {
        return "ArticleBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
