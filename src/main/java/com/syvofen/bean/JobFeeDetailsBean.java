/*
 * Models a response of msg, ecode and one Data holding a job number, submit date, total and a list
 * of JobFeeDetail lines. Data and JobFeeDetail are inner, non-static classes, so code that builds
 * them directly needs an enclosing instance, as in outer.new Data().
 */
package com.syvofen.bean;

import java.util.List;

public class JobFeeDetailsBean {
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

    public class Data {
        public String jobNo;
        public String submitDate;
        public String totalMoney;
        /**
         * Each element is a JobFeeDetail; the list may be null, since nothing here creates it.
         */
        public List<JobFeeDetail> detail;

        @Override
        public String toString() {
            return "Data{" +
                    "jobNo='" + jobNo + '\'' +
                    ", submitDate='" + submitDate + '\'' +
                    ", totalMoney='" + totalMoney + '\'' +
                    ", jobFeeDetail=" + detail +
                    '}';
        }

        public class JobFeeDetail {
            public String materials;
            /**
             * The fees are doubles, so sums such as 0.1 + 0.2 carry binary rounding. payState is
             * an int and payTime a long here, where JobFeeDetailBean uses string fields.
             */
            public double laborFee;
            public double materialsFee;
            public double otherFee;
            public double totalFee;
            public int payState;
            public long payTime;
            public String payType;

            @Override
            public String toString() {
                return "JobFeeDetail{" +
                        "materials='" + materials + '\'' +
                        ", laborFee=" + laborFee +
                        ", materialsFee=" + materialsFee +
                        ", otherFee=" + otherFee +
                        ", totalFee=" + totalFee +
                        ", payState=" + payState +
                        ", payTime=" + payTime +
                        ", payType='" + payType + '\'' +
                        '}';
            }
        }
    }
}
