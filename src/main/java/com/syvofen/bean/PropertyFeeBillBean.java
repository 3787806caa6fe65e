/*
 * Response envelope for property-fee bills: public ecode, msg and a list of Bill rows. Bill is a
 * non-static inner class, so each instance needs an enclosing PropertyFeeBillBean to be created
 * with new.
 */
package com.syvofen.bean;

import java.util.List;

/**
 * 物业费账单
 */

public class PropertyFeeBillBean {

    public String    ecode;
    public String    msg;
    public List<Bill> data;

    @Override
    public String toString() {
        return "FitConditionBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    public class Bill {

        public String payState ;
        public String   payTime ;
        /**
         * pmMoney, repairMoney and totalMoney are all Strings, and nothing here checks that
         * totalMoney agrees with the other two.
         */
        public String   pmMoney ;
        public String repairMoney ;
        public String totalMoney ;
        public String   hinfo ;
        public String   iden ;
        public String   id ;
        public String   month ;
        public String   year ;
        public String url;

        /**
         * Prints every Bill field except totalMoney. A bill that differs only in totalMoney
         * therefore prints the same text.
         */
        @Override
        public String toString() {
            return "Bill{" +
                    ", month='" + month + '\'' +
                    ", iden='" + iden + '\'' +
                    ", year='" + year + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", pmMoney='" + pmMoney + '\'' +
                    ", repairMoney='" + repairMoney + '\'' +
                    ", id='" + id + '\'' +
                    ", payState='" + payState + '\'' +
                    ", hinfo='" + hinfo + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

}
