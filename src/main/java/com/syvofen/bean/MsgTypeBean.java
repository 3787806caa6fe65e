package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for message types; Serializable, as is the inner Data class.
 */
public class MsgTypeBean implements Serializable{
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

    public class Data implements Serializable {
        public String name;
        public String icon ;
        public String id ;
        /**
         * notReadCount is kept as a String, so callers must parse it and handle null or
         * non-numeric text themselves.
         */
        public String notReadCount ;
        public String lastLogId ;
        public String lastLogTitle ;
        public String lastLogDate ;

        @Override
        public String toString() {
            return "Data{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", id='" + id + '\'' +
                    ", notReadCount='" + notReadCount + '\'' +
                    ", lastLogId='" + lastLogId + '\'' +
                    ", lastLogTitle='" + lastLogTitle + '\'' +
                    ", lastLogDate='" + lastLogDate + '\'' +
                    '}';
        }
    }
}
