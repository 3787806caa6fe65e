/*
 * Response envelope pairing a status code and message text with one Data record that holds string
 * ids and a plate number.
 */
package com.syvofen.bean;

public class MonthCar {
    public Data data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "VerInfoBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each Data holds a reference to an enclosing MonthCar. Code
     * outside this class must create it as outer.new Data().
     */
    public class Data {
        public String cardPoolId ;
        public String cardTypeId ;
        public String id ;
        public String plateNum ;
        public String punitId ;
        @Override
        public String toString() {
            // Prints only id, cardPoolId and cardTypeId; plateNum and punitId do not appear in the
            // text.
            return "data{" +
                    "id='" + id + '\'' +
                    ", cardPoolId='" + cardPoolId + '\'' +
                    ", cardTypeId='" + cardTypeId + '\'' +
                    '}';
        }
    }
}
