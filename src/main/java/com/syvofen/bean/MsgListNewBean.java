/*
 * Serializable response envelope carrying a list of Data entries, each holding a detail URL,
 * title, content and creation date as Strings.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as does the inner Data class.
 */
public class MsgListNewBean implements Serializable{
    public List<Data> data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "MsgTypeBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

    /**
     * Data is a non-static inner class, so serializing an entry also writes its hidden reference
     * to the enclosing MsgListNewBean. The outer class therefore has to stay Serializable, or
     * writing a Data throws NotSerializableException.
     */
    public class Data implements Serializable {
        public String detailUrl;
        public String title ;
        public String content ;
        public String createDate ;

        @Override
        public String toString() {
            return "Data{" +
                    "detailUrl='" + detailUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    '}';
        }
    }
}
