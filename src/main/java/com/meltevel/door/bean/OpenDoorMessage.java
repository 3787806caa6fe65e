/*
 * Serializable message with a command string, an int type and a nested Data payload carrying an
 * address, sequence number, state, mobile number and unit details. NOTICE_DOOR_STATE is a command
 * value callers can compare with getCmd. Data is an inner class, so each instance is tied to an
 * enclosing OpenDoorMessage, and Java serialization of a Data also writes that outer message.
 */
package com.meltevel.door.bean;

import java.io.Serializable;

public class OpenDoorMessage implements Serializable {

    public static final String NOTICE_DOOR_STATE = "noticeDoorState";

    private String cmd;
    private Data data;
    private int type;

    public String getCmd() {
        return cmd;
    }

    public Data getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public class Data implements Serializable {

        private String addr;
        private int seq;
        private int state;
        private String mobile;

        private String unitKey;
        /**
         * A primitive long, so an absent value reads as 0 rather than null.
         */
        private long punitId;

        private String unitName;


        public String getAddr() {
            return addr;
        }

        public String getMobile() {
            return mobile;
        }

        public long getPunitId() {
            return punitId;
        }

        public int getSeq() {
            return seq;
        }

        public int getState() {
            return state;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPunitId(long punitId) {
            this.punitId = punitId;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Only seq, state and mobile are printed; addr, unitKey, punitId and unitName are left out
         * of any log built from this.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "seq=" + seq +
                    ", state=" + state +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
