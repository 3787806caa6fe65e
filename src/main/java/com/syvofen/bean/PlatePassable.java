/*
 * A serializable passable point with a place id and map coordinates, read-only through getters and
 * printed in full by toString; nothing in the class assigns its fields.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 场内寻车：可通行点（寻车目标点），x、y 为地图像素坐标
 */
public class PlatePassable implements Serializable {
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
        return "PlatePassable{" +
                "placeId=" + placeId +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
