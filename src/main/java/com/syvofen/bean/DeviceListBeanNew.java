/*
 * Holds one device's MAC, its place and three coordinate pairs, along with a count that decides
 * the sort order. Sorting a list puts higher counts first, and toString prints every field.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 场所内的蓝牙设备：由 DeviceListBean 的 "mac-x-y" 拆出，
 * path 为寻路网格坐标，offset 为换算回地图的像素坐标
 */
public class DeviceListBeanNew implements Serializable, Comparable<DeviceListBeanNew> {

    private int placeId;
    private String mac;
    private int x;
    private int y;
    private int pathX;
    private int pathY;
    private int offsetX;
    private int offsetY;
    /**
     * 一轮扫描中该设备出现的次数
     */
    private int count = 1;

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setPathX(int pathX) {
        this.pathX = pathX;
    }

    public void setPathY(int pathY) {
        this.pathY = pathY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * The count starts at 1, so a newly built device counts as seen once; set it to the tally from
     * one scan.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 出现次数多的排在前面
     */
    @Override
    public int compareTo(DeviceListBeanNew other) {
        // The arguments are reversed, so the order is descending. For counts 5 and 2, compare(2,
        // 5) is -1, so the 5 sorts first. Equal counts give 0, and Collections.sort, being stable,
        // keeps their input order.
        return Integer.compare(other.count, count);
    }

    @Override
    public String toString() {
        return "DeviceListBeanNew{" +
                "placeId=" + placeId +
                ", mac='" + mac + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", pathX=" + pathX +
                ", pathY=" + pathY +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", count=" + count +
                '}';
    }
}
