/*
 * Response holder with a message, an error code and a Data payload of eighteen string fields plus
 * one long. All fields are public and mutable, with no checks, and toString nests Data's own
 * string.
 */
package com.syvofen.bean;

public class CommonBean {

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing CommonBean.
     */
    public class Data {

        public String gender;
        public String head;
        public String hxuser;
        public String hxpass;
        /**
         * isHasHouse is a String rather than a boolean, so its content is kept exactly as given.
         */
        public String isHasHouse;
        public String nickName;
        public String realName;
        public String ruid;
        public String punitId;
        public String unitKey;
        public String unitName;
        public String addr;//  楼栋单元编号地址
        public String yzxLoginToken;
        public String yzxUserId;
        public String alias;//	别名
        public String aliasType;//	别名类型
        public String ryToken;//	融云token
        public String faceImg;
        /**
         * picState is the only numeric field and is 0 until set.
         */
        public long picState;

        @Override
        public String toString() {
            // Prints seventeen of the nineteen Data fields; faceImg and picState are left out.
            return "Data{" +
                    "gender='" + gender + '\'' +
                    ", head='" + head + '\'' +
                    ", hxuser='" + hxuser + '\'' +
                    ", hxpass='" + hxpass + '\'' +
                    ", isHasHouse='" + isHasHouse + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", realName='" + realName + '\'' +
                    ", ruid='" + ruid + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", unitKey='" + unitKey + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", addr='" + addr + '\'' +
                    ", yzxLoginToken='" + yzxLoginToken + '\'' +
                    ", yzxUserId='" + yzxUserId + '\'' +
                    ", alias='" + alias + '\'' +
                    ", aliasType='" + aliasType + '\'' +
                    ", ryToken='" + ryToken + '\'' +
                    '}';
        }
    }
}
