package com.syvofen.bean;

import java.util.List;

/**
 * Response wrapper whose data is a list of House entries; data may be null.
 */
public class NewHouseBean {
    public List<House> data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "NewHouseBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

    /**
     * Static nested class, so it can be created without a NewHouseBean instance.
     */
    public static class House {
        public String addr;
        public String buId ;
        public String burCode ;
        public String burId ;
        public String hinfo ;
        public String houseCode ;
        public String isOpenHouseCode ;
        public String num ;
        public String pname ;
        public String punitId ;
        public String punitName ;
        public String type ;

        @Override
        public String toString() {
            return "HouseBean{" +
                    "addr='" + addr + '\'' +
                    ", buId='" + buId + '\'' +
                    ", burCode='" + burCode + '\'' +
                    ", burId='" + burId + '\'' +
                    ", hinfo='" + hinfo + '\'' +
                    ", houseCode='" + houseCode + '\'' +
                    ", isOpenHouseCode='" + isOpenHouseCode + '\'' +
                    ", num='" + num + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", punitName='" + punitName + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
