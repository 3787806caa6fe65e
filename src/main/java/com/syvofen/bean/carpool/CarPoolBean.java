/*
 * Models a response of msg, ecode and a list of Body entries describing card pools, with every
 * value held as a String. Printing the wrapper also calls each Body's toString through the list.
 */
package com.syvofen.bean.carpool;

import java.util.List;

public class CarPoolBean {
    public String msg;
    public String ecode;
    public List<Body> data;

    @Override
    public String toString() {
        return "CarPoolBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, each Body holds a reference to its enclosing CarPoolBean and
     * can only be created through one.
     */
    public class Body {
        public String plateNums;
        public String unitName;
        public String cardPoolId;
        public String cpName;
        public String cpNum;
        public String punitId;
        public String isCardPool;
        public String carNum;

        @Override
        public String toString() {
            return "Body{" +
                    "plateNums='" + plateNums + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", cardPoolId='" + cardPoolId + '\'' +
                    ", cpName='" + cpName + '\'' +
                    ", cpNum='" + cpNum + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", isCardPool='" + isCardPool + '\'' +
                    ", carNum='" + carNum + '\'' +
                    '}';
        }
    }
}
