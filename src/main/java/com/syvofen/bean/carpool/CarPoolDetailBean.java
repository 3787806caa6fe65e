/*
 * Models a response that lists the vehicles behind a card pool. It also builds a one-line
 * description of a vehicle from its optional brand, colour, model and value, and both the wrapper
 * and Body are Serializable.
 */
package com.syvofen.bean.carpool;

import com.syvofen.util2.StringTimeUtils;

import java.io.Serializable;
import java.util.List;

public class CarPoolDetailBean implements Serializable {
    public String msg;
    public String ecode;
    public List<Body> data;

    @Override
    public String toString() {
        return "CarPoolDetailBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, Body keeps a hidden reference to its CarPoolDetailBean, so
     * serializing a Body also writes out the enclosing response.
     */
    public class Body implements Serializable {
        public String id;
        public String plateNum;
        public String cardNo;
        public String brandName;
        public String carColor;
        public String carModel;
        public String carValue;

        /**
         * Joins the non-blank parts in a fixed order: brand, colour, model, value. Each of the
         * first three is followed by two spaces, and the value is prefixed with ￥. For example,
         * brandName "A", blank carColor, carModel "M" and carValue "20" give "A  M  ￥20". When
         * carValue is blank, the result keeps a trailing two spaces.
         */
        public String getDescs() {
            // When all four parts pass the isBlank check, the result is the empty string.
            if (
                    StringTimeUtils.isBlank(brandName) &&
                            StringTimeUtils.isBlank(carColor) &&
                            StringTimeUtils.isBlank(carModel) &&
                            StringTimeUtils.isBlank(carValue))
                return "";

            StringBuffer buffer = new StringBuffer();
            if (!StringTimeUtils.isBlank(brandName))
                buffer.append(brandName).append("  ");

            if (!StringTimeUtils.isBlank(carColor))
                buffer.append(carColor).append("  ");

            if (!StringTimeUtils.isBlank(carModel))
                buffer.append(carModel).append("  ");

            if (!StringTimeUtils.isBlank(carValue))
                buffer.append("￥").append(carValue);
            return buffer.toString();
        }

        @Override
        public String toString() {
            return "Body{" +
                    "id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", carColor='" + carColor + '\'' +
                    ", carModel='" + carModel + '\'' +
                    ", carValue='" + carValue + '\'' +
                    '}';
        }
    }
}
