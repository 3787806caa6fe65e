/*
 * Response envelope whose data is a plain String, plus two static nested types, FeeTip and
 * PropFee, that describe per-unit fee reminders as a list. No method here turns data into a
 * PropFee; the two are linked only by shape. FeeTip is Serializable, but the envelope and PropFee
 * are not.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class PropFeeTipsBean {

    private String msg;
    private String ecode;

    /**
     * Holds the raw string as received. toString prints it without the quotes it puts around msg
     * and ecode.
     */
    private String data;

    public String getData() {
        return data;

    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PropFeeTipsBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * One unit's fee reminder, with punitId, unitName and money held as Strings and publishDate as
     * a long.
     */
    public static class FeeTip implements Serializable {
        private String punitId;

        private String unitName;

        private String money;

        private long publishDate;

        public String getMoney() {
            return money;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public String getPunitId() {
            return punitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public void setPunitId(String punitId) {
            this.punitId = punitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * publishDate is printed inside quotes even though it is a number; when unset it shows as
         * publishDate='0'.
         */
        @Override
        public String toString() {
            return "FeeTip{" +
                    "punitId='" + punitId + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", money='" + money + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    '}';
        }
    }

    /**
     * Wraps a list of FeeTip under punitFee. The list is null until set, and toString then prints
     * punitFee=null.
     */
    public static class PropFee {
        private List<FeeTip> punitFee;

        public List<FeeTip> getPunitFee() {
            return punitFee;
        }

        public void setPunitFee(List<FeeTip> punitFee) {
            this.punitFee = punitFee;
        }

        @Override
        public String toString() {
            return "PropFee{" +
                    "punitFee=" + punitFee +
                    '}';
        }

    }
}
