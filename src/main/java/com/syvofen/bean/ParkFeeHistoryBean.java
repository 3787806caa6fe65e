/*
 * Response envelope listing payment orders. Each Order holds payment time, two money amounts, pay
 * and order types with display names, plate number, card number and unit name, all as Strings. The
 * envelope's fields are public and also exposed through getters and setters, so both paths read
 * and write the same state.
 */
package com.syvofen.bean;

import java.util.List;

public class ParkFeeHistoryBean {
    /**
     * setData stores the given list by reference and getData returns that same list, so changes
     * made through either reference show up here.
     */
    public List<Order> data;
    public String ecode;
    public String msg;

    public List<Order> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<Order> data) {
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
        return "ParkFeeHistoryBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }


    /**
     * Non-static inner class, so an Order needs an enclosing ParkFeeHistoryBean and is created as
     * bean.new Order() outside this class.
     */
    public  class Order {
        /**
         * payTime is a String, so ordering by time needs parsing first.
         */
        public String payTime ;
        public String orderTypeName ;
        public String id ;
        public String payType ;
        public String payTypeName ;
        /**
         * Amounts are Strings, so no arithmetic or rounding happens in this class. Parse them
         * before comparing or summing.
         */
        public String realPayMoney ;
        public String plateNum ;
        public String cardNo ;
        public String orderType ;
        public String unitName ;
        public String payMoney ;

        /**
         * Only id, orderTypeName, payTypeName, plateNum and unitName have getters; the other
         * fields are read directly.
         */
        public String getId() {
            return id;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public String toString() {
            // Prints all eleven fields.
            return "Order{" +
                    "payType='" + payType + '\'' +
                    ", payMoney='" + payMoney + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", realPayMoney='" + realPayMoney + '\'' +
                    ", id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", orderType='" + orderType + '\'' +
                    ", orderTypeName='" + orderTypeName + '\'' +
                    ", payTypeName='" + payTypeName + '\'' +
                    '}';
        }
    }
}
