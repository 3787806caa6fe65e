/*
 * Response envelope for bills: msg, ecode and a list of Bill rows, all public fields with no
 * getters.
 */
package com.syvofen.bean;

import java.util.List;

/**
 * 获取空间账单 eg:获取物业费账单，停车费账单...
 * 物业费账单
 * 全部账单
 */

public class PropFeeBillBean {

    public List<Bill> data;

    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "PropFeeBillBean{" +
                "msg='" + msg+ '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so a Bill can be created without an outer PropFeeBillBean. Every field,
     * including money and the dates, is a String.
     */
    public static class Bill {

        public String payState ;
        public String   payTime ;
        public String money;
        public String   hinfo ;
        public String   iden ;
        public String   id ;
        public String   month ;
        public String   year ;


        /**
         * The coded fields chargeType, billType, payType and payState each have a Str companion
         * holding separate text; nothing here keeps each pair in step.
         */
        public String chargeType;
        public String chargeTypeStr;
        public String billDate;

        public String billNo;
        public String billId;
        public String billTypeStr;
        public String billType;
        public String payType;
        public String payTypeStr;
        public String url;
        public String payStateStr;
    }
}
