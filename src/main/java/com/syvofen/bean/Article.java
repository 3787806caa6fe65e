/*
 * Plain record of one item with public fields for ids, names, dates, int flags and lists of goods
 * and pictures. toString prints nineteen fields, leaving out ptypeStr and checkResultStr.
 */
package com.syvofen.bean;

import java.util.Arrays;
import java.util.List;

/**
 * @desc : 文章
 */
public class Article {
    public String id;
    public String ruid;

    public String punitId;
    /**
     * Dates are held as long values, and toString prints them as raw numbers.
     */
    public long handlingDate;
    public String burName;
    public String addr;
    public String burId;
    public String unitName;
    public List<Goods> items;
    public int isRelease;
    public String pmName;
    public long releaseDate;
    /**
     * Printed through Arrays.toString, so the output shows the picture entries, or null, rather
     * than an array identity.
     */
    public String[] pics;
    public String regName;
    public int ruidType;
    public int curNode;
    public int curCheckResult;
    /**
     * An int flag set alongside showQRBtn; this class itself reads neither.
     */
    public int showCheckBtn;

    public int showQRBtn;

    public String ptypeStr;

    public String checkResultStr;


    @Override
    public String toString() {
        return "Article{" +
                "id='" + id + '\'' +
                ", ruid='" + ruid + '\'' +
                ", punitId='" + punitId + '\'' +
                ", handlingDate=" + handlingDate +
                ", burName='" + burName + '\'' +
                ", addr='" + addr + '\'' +
                ", burId='" + burId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", items=" + items +
                ", isRelease=" + isRelease +
                ", pmName='" + pmName + '\'' +
                ", releaseDate=" + releaseDate +
                ", pics=" + Arrays.toString(pics) +
                ", regName='" + regName + '\'' +
                ", ruidType=" + ruidType +
                ", curNode=" + curNode +
                ", curCheckResult=" + curCheckResult +
                ", showCheckBtn=" + showCheckBtn +
                ", showQRBtn=" + showQRBtn +
                '}';
    }
}
