/*
 * Serializable holder for a vehicle plate split into a city part and a number part. The
 * constructor fills only one of the two, so the other stays null until a setter runs.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class PlateInfo implements Serializable{
    /**
     *车牌信息
     */


    private String plateCity;
    private String plateNum;

    // type 0 sets the plate city, any other value sets the plate number
    public PlateInfo(String value, int type) {
        if (type == 0){
            plateCity(value);
        }else {
            plateNum(value);

        }
    }

    public String getPlateCity() {
        return plateCity;
    }

    public String getPlateNum() {
        return plateNum;
    }

    /**
     * Setter without the set prefix; after construction it is the only way to change plateCity.
     */
    public void plateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    public void plateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * Writes the same field as plateNum(String), so either call has the same effect.
     */
    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
