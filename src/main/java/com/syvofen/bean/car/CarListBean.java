/*
 * Models a list response made of msg, ecode and a data list of vehicle records. The toString
 * methods render the wrapper and then each record.
 */
package com.syvofen.bean.car;

import java.util.List;

/**
 * Response wrapper whose data list holds the inner Car, not com.syvofen.bean.car.Car.
 */
public class  CarListBean {
    public String msg;
    public String ecode;
    public List<Car> data;

    @Override
    public String toString() {
        return "CarListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Being a non-static inner class, each instance needs an enclosing CarListBean (outer.new
     * Car()). It repeats the first eleven fields of com.syvofen.bean.car.Car but has no sql_id,
     * carNumber or lockState.
     */
    public class Car {
        public String id;
        public String plateNum;
        public String type;
        public String punitName;
        public String punitId;
        public String unitName;
        public String isIn;
        public String unitKey;
        public String payMoney;
        public String beginDate;
        public String endDate;

        @Override
        public String toString() {
            // beginDate and endDate are printed without the quotes used around the other fields.
            return "Car{" +
                    "id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", type='" + type + '\'' +
                    ", punitName='" + punitName + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", isIn='" + isIn + '\'' +
                    ", unitKey='" + unitKey + '\'' +
                    ", payMoney='" + payMoney + '\'' +
                    ", beginDate=" + beginDate +
                    ", endDate=" + endDate +
                    '}';
        }
    }
}
