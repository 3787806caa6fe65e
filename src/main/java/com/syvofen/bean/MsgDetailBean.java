/*
 * Response envelope pairing a status code and message with one Body record whose grade, id, time,
 * title and content are all Strings.
 */
package com.syvofen.bean;

public class MsgDetailBean {
    public Body data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "MsgDetailBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

    /**
     * Non-static inner class whose toString prints all five fields. The outer toString embeds that
     * text through concatenation, so it prints null when data is unset.
     */
    public class Body {
        public String grade;
        public String id ;
        public String time ;
        public String title ;
        public String content ;

        @Override
        public String toString() {
            return "Body{" +
                    "grade='" + grade + '\'' +
                    ", id='" + id + '\'' +
                    ", time='" + time + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
