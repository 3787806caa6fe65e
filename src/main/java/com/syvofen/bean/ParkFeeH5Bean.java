/*
 * Response envelope whose data holds four URL strings, wrapped with a status code and message.
 */
package com.syvofen.bean;

public class ParkFeeH5Bean {
    public H5URL data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "ParkFeeH5Bean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data+
                '}';
    }

    /**
     * Non-static inner class. Its toString prints only url, leaving cpUrl, monthUrl and tempUrl
     * out of log output.
     */
    public class H5URL {
        public String url;
        public String cpUrl ;
        public String monthUrl ;
        public String tempUrl ;
        @Override
        public String toString() {
            return "URL{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
