/*
 * Response envelope of msg, ecode and a data block holding lists of passables, lots and places.
 * All fields are public and assigned directly; there are no getters.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class PlateListBeanNew implements Serializable{


    public String msg;
    public String ecode;
    public PlateListBeanNew.Data data;

    /**
     * Non-static inner class, so each Data instance is bound to an enclosing PlateListBeanNew, and
     * serializing it writes that outer object too.
     */
    public class Data implements Serializable {
        public List<PlatePassable> passables;
        public List<PlateLot> lots;

        public List<PlatePlace> places;

        /**
         * The lists start null and are printed as null until assigned.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "lots=" + lots +
                    ", places=" + places +
                    ", passables=" + passables +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PlateListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
