/*
 * Serializable recharge history: a list of LogList entries and one StatMap of totals. Both nested
 * types are non-static inner classes, so each entry holds a reference to its PunitFeeRechargeLog.
 * Nothing here computes the totals from the entries; StatMap holds whatever values are set.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录
 */

public class PunitFeeRechargeLog implements Serializable {


    /**
     * logList and statMap both start null until their setters run.
     */
    private List<LogList> logList;
    private StatMap statMap;

    public List<LogList> getLogList() {
        return logList;
    }

    public StatMap getStatMap() {
        return statMap;
    }

    public void setLogList(List<LogList> logList) {
        this.logList = logList;
    }

    public void setStatMap(StatMap statMap) {
        this.statMap = statMap;
    }

    /**
     * One log entry: busiType as an int code, date as a long, feeName, and money as a double.
     * Serializing a single entry also writes the enclosing log, as with StatMap.
     */
    public class LogList implements Serializable {

        private int busiType;
        private long date;
        private String feeName;
        private double money;

        public int getBusiType() {
            return busiType;
        }

        public long getDate() {
            return date;
        }

        public String getFeeName() {
            return feeName;
        }

        public double getMoney() {
            return money;
        }

        public void setBusiType(int busiType) {
            this.busiType = busiType;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Non-static inner class; serializing a StatMap also serializes the enclosing
     * PunitFeeRechargeLog.
     */
    public class StatMap implements Serializable {

        /**
         * Both amounts default to 0.0 until set, and nothing here derives them from logList.
         */
        private double offsetMoney;
        private double rechargeMoney;

        public double getOffsetMoney() {
            return offsetMoney;
        }

        public double getRechargeMoney() {
            return rechargeMoney;
        }

        public void setOffsetMoney(double offsetMoney) {
            this.offsetMoney = offsetMoney;
        }

        public void setRechargeMoney(double rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }
    }
}
