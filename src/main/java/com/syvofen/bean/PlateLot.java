/*
 * A serializable parking space with a place id and map coordinates; it has getters but no setters
 * or constructor parameters, so the class never sets these fields itself.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 场内寻车：车位，x、y 为地图像素坐标
 */
public class PlateLot implements Serializable {
    private long placeId;
    private int x;
    private int y;

    public long getPlaceId() {
        return placeId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "PlateLot{" +
                "placeId=" + placeId +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
