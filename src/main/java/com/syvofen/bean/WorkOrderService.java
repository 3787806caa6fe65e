/*
 * Pairs an int busiId with a name string; WorkOrderEditData holds a list of these as ggList.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class WorkOrderService implements Serializable {

    private int busiId;
    private String name;

    public int getBusiId() {
        return busiId;
    }

    public String getName() {
        return name;
    }

    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
