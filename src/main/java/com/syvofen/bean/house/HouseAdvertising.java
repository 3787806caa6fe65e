/*
 * A serializable ad entry with Lombok-generated accessors: a numeric id, a target link and a
 * picture address.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 小区首页广告（getPunitIndexInfo 的 advertisingList）
 */
@Getter
@Setter
public class HouseAdvertising implements Serializable {

    private int id;

    private String link;

    private String picUrl;
}
