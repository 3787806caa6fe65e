/*
 * Response envelope listing Houses entries, each holding an address, parking URL, numeric unit id,
 * unit name and unit key.
 */
package com.syvofen.bean;

import java.util.List;

public class PayFGBean {
    public List<Houses> data;
    public String ecode;
    public String msg;

    public List<Houses> getData() {
        return this.data;
    }

    public String getEcode() {
        return this.ecode;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * data is the only field with a setter; ecode and msg are assigned through the public fields.
     */
    public void setData(List<Houses> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PayFGBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

    /**
     * Houses fields are private and have getters but no setters or constructor arguments, so
     * outside code cannot assign them through this class's methods. punitId is a long and reads 0
     * when never filled.
     */
    public class Houses {
        private String addr;
        private String parkingUrl;
        private long punitId;
        private String punitName ;
        private String unitKey ;

        public String getAddr() {
            return this.addr;
        }

        public String getParkingUrl() {
            return this.parkingUrl;
        }

        public long getPunitId() {
            return this.punitId;
        }

        public String getPunitName() {
            return this.punitName;
        }

        public String getUnitKey() {
            return this.unitKey;
        }

        @Override
        public String toString() {
            // Prints all five fields in one concatenation.
            return "Houses{unitKey='" + this.unitKey + '\'' + ", punitName='" + this.punitName + '\'' + ", addr='" + this.addr + '\'' + ", punitId=" + this.punitId + ", parkingUrl='" + this.parkingUrl + '\'' + '}';
        }
    }
}
