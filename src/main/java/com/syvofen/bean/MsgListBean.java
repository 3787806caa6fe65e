/*
 * Response envelope whose data is a list of Notice objects. toString uses the list's own toString
 * and prints null when data is unset.
 */
package com.syvofen.bean;

import com.syvofen.bean.notice.Notice;

import java.util.List;

public class MsgListBean {
    public List<Notice> data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "MsgListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

}
