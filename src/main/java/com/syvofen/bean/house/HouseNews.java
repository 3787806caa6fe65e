/*
 * Carries one news entry for list display. It reports view type 0, so a multi-type adapter renders
 * every entry with one layout.
 */
package com.syvofen.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HouseNews implements Serializable, MultiItemEntity {

    private String bgImg;

    private long createDate;

    private int id;

    private String link;

    private int readCount;

    private String title;

    @Override
    public int getItemType() {
        return 0;
    }
}
