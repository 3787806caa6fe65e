/*
 * Serializable holder of a list of Data entries, each a pair of strings named data and placeId;
 * toString labels its output DeviceListBeanNew.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 设备列表
 */

public class DeviceListBean implements Serializable {

    public List<Data> data;

    @Override
    public String toString() {
        return "DeviceListBeanNew{" +
                "data=" + data +
                '}';
    }

    public class Data implements Serializable {

        public String data;
        public String placeId;

        @Override
        public String toString() {
            // Each entry prints both strings in single quotes, with null shown as 'null'.
            return "Data{" +
                    "data='" + data + '\'' +
                    ", placeId='" + placeId + '\'' +
                    '}';
        }
    }

}
