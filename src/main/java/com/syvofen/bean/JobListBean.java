/*
 * Models a response of msg, ecode and a list of JobBean, one per job, each with id, text, business
 * names, state, submit time, total fee, job number, unit name and waitPay.
 */
package com.syvofen.bean;

import java.util.List;

public class JobListBean {
    public String msg;
    public String ecode;
    public List<JobBean> data;

    @Override
    public String toString() {
        return "JobListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so building one directly needs a JobListBean instance; unset
     * primitive fields default to 0 and unset strings to null.
     */
    public class JobBean {
        public long id;
        public String content;
        public String busiName;
        public String busiSubName;
        public String currentState;
        /**
         * submitDate is a long and totalFee a double, so neither needs parsing, where the fee
         * fields in JobFeeDetailBean are strings.
         */
        public long submitDate;
        public double totalFee;
        public String jobNo;
        public String unitName;
        public int waitPay;

        @Override
        public String toString() {
            return "JobFeeDetail{" +
                    "id=" + id +
                    ", content='" + content + '\'' +
                    ", busiName='" + busiName + '\'' +
                    ", busiSubName='" + busiSubName + '\'' +
                    ", currentState='" + currentState + '\'' +
                    ", submitDate=" + submitDate +
                    ", totalFee=" + totalFee +
                    ", jobNo='" + jobNo + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", waitPay=" + waitPay +
                    '}';
        }
    }
}
