/*
 * Response holder whose data carries a single houseCode string; toString labels its output
 * CommonBean and nests Data's own string.
 */
package com.syvofen.bean;

public class CodeBean {

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so each instance belongs to an enclosing CodeBean.
     */
    public class Data {
        public String houseCode;

        @Override
        public String toString() {
            return "Data{" +
                    "houseCode='" + houseCode + '\'' +
                    '}';
        }
    }
}
