/*
 * Serializable record for one place with an id, name, pic, map and nd value, plus a static helper
 * that picks a place out of a list by id.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 添加车辆：场所
 * 获取场所列表 已办业务场所列表
 */
public class PlatePlace implements Serializable{


    private long placeId;
    private String name;
    private String pic;
    private String map;
    private int nd;

    /**
     * Scans the whole list and keeps the last element whose placeId equals the argument. If the
     * list is null or nothing matches, it returns a new PlatePlace with placeId 0 and null
     * strings, never null. Example: for ids [3, 5, 3] and placeId 3, it returns the third element.
     */
    public static PlatePlace getPlatePlace(long placeId, List<PlatePlace> places) {
        PlatePlace platePlace = new PlatePlace();
        if (places != null) {
            for (PlatePlace place : places) {
                if (placeId == place.getPlaceId()) {
                    platePlace = place;
                }
            }
        }
        return platePlace;
    }

    public String getMap() {
        return map;
    }

    public String getName() {
        return name;
    }

    public int getNd() {
        return nd;
    }

    public String getPic() {
        return pic;
    }

    public long getPlaceId() {
        return placeId;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNd(int nd) {
        this.nd = nd;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    @Override
    public String toString() {
        return "PlatePlace{" +
                "placeId=" + placeId +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", map='" + map + '\'' +
                ", nd=" + nd +
                '}';
    }
}
