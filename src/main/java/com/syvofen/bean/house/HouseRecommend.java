/*
 * Carries one recommended entry: title, picture, link, read count and type text. getItemType
 * returns 0, so a multi-type list adapter shows every entry with one layout.
 */
package com.syvofen.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 楼盘推荐实体
 *
 */
@Getter
@Setter
public class HouseRecommend  implements Serializable, MultiItemEntity {
    private int id;

    private String link;

    private String picUrl;

    private int readCount;

    private String title;

    private String typeText;

    @Override
    public int getItemType() {
        return 0;
    }
}
