/*
 * A section item for the list adapter library's SectionEntity type, carrying burId and burName.
 */
package com.syvofen.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RoomBean extends SectionEntity {

    public static String TAG = RoomBean.class.getName();

    private String burCode;
    private String burName;
    private long burId;


    /**
     * Passes the given object straight to the SectionEntity constructor; the bur fields stay unset
     * until their setters run.
     */
    public RoomBean(Object o) {
        super(o);
    }

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }
}
