/*
 * Serializable response holder with a message, an error code and a Data payload; toString prints
 * all three, nesting Data's own string of isReg and peopleId.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * @desc : 添加成员
 */
public class AddMemberBean implements Serializable {


    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "AddMemberBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing AddMemberBean.
     */
    public class Data implements Serializable {

        public String isReg;
        public String peopleId;

        @Override
        public String toString() {
            return "Data{" +
                    "isReg='" + isReg + '\'' +
                    ", peopleId='" + peopleId + '\'' +
                    '}';
        }
    }


}
