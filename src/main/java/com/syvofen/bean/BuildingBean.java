/*
 * Section-list entry that adds a long building id and a name to SectionEntity.
 */
package com.syvofen.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @desc : 楼栋
 */

public class BuildingBean extends SectionEntity {

    /**
     * Holds the class's full name, com.syvofen.bean.BuildingBean, as returned by getName.
     */
    public static String TAG = BuildingBean.class.getName();

    /**
     * Passes o to the SectionEntity constructor unchanged.
     */
    public BuildingBean(Object o) {
        super(o);
    }

    private long buId;
    private String buName;

    public long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }
}
