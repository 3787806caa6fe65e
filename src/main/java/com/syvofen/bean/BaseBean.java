/*
 * Response holder with a message, an error code and a data value.
 */
package com.syvofen.bean;

public class BaseBean {

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "BaseBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class with no fields, so a data value carries nothing beyond being present or
     * null.
     */
    public static class Data {

    }

}
