/*
 * Lombok generates getters and setters for these four strings: background image, link, logo and
 * name.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 关于物业（getPunitCommonInfo 的 aboutInfo）
 */
@Getter
@Setter
public class HouseAboutInfo implements Serializable {

    private String bgImg;

    private String link;

    private String logo;

    private String name;
}
