/*
 * Holds two counters for a car pool, total cars and cars currently in, both 0 until set.
 */
package com.syvofen.bean.carpool;

import java.io.Serializable;

public class CarPoolDetailStatistics implements Serializable {
    //车辆总数
    private int carNum;
    //在场车辆总数
    private int carInNum;

    public CarPoolDetailStatistics() {
    }


    public int getCarInNum() {
        return carInNum;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarInNum(int carInNum) {
        this.carInNum = carInNum;
    }


    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
