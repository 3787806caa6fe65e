/*
 * Holds an unpaid-fee reply: msg and ecode strings plus a Data object that groups two lists, one
 * of PunitFee entries and one of JobFee entries. All fields are public and read directly, since
 * there are no accessors.
 */
package com.syvofen.bean;

import java.util.List;

public class UnpaidFeeBean {

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        // Output is labelled CommonBean, not UnpaidFeeBean.
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Data, PunitFee and JobFee are static nested classes, so each can be created without an outer
     * instance.
     */
    public static class Data {

        public List<PunitFee> punitFee;
        public List<JobFee> jobFee;

        @Override
        public String toString() {
            return "Data{" +
                    "punitFee=" + punitFee +
                    ", jobFee=" + jobFee +
                    '}';
        }

        public static class PunitFee {
            public String punitId;
            public String unitName;
            /**
             * money and publishDate stay strings, so any arithmetic or date handling must parse
             * them first.
             */
            public String money;
            public String publishDate;

            @Override
            public String toString() {
                return "PunitFee{" +
                        "punitId='" + punitId + '\'' +
                        ", unitName='" + unitName + '\'' +
                        ", money='" + money + '\'' +
                        ", publishDate='" + publishDate + '\'' +
                        '}';
            }
        }

        /**
         * JobFee adds jobId to the punitId, unitName and money fields it shares with PunitFee, and
         * it has no publishDate.
         */
        public static class JobFee {
            public String punitId;
            public String jobId;
            public String unitName;
            public String money;

            @Override
            public String toString() {
                return "JobFee{" +
                        "punitId='" + punitId + '\'' +
                        ", jobId='" + jobId + '\'' +
                        ", unitName='" + unitName + '\'' +
                        ", money='" + money + '\'' +
                        '}';
            }
        }

    }
}
