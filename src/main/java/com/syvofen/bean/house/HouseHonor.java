/*
 * A serializable honor wall entry with Lombok accessors; createDate is stored as a long number,
 * not a date object.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 物业荣誉墙（getPunitShowList 的列表项）
 */
@Getter
@Setter
public class HouseHonor implements Serializable {

    private String bgImg;

    private long createDate;

    private int id;

    private String link;

    private String title;
}
