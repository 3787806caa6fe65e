/*
 * Holds a HouseBean list, a WorkOrderService list with the ggOpen flag beside it, and the jjOpen
 * flag with jjId; the boolean methods turn the int flags into checks.
 */
package com.syvofen.bean;

import com.syvofen.bean.house.HouseBean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEditData implements Serializable {

    private List<HouseBean> houseList;
    private int ggOpen;
    private List<WorkOrderService > ggList;
    private int jjOpen;
    private int jjId;

    public List<WorkOrderService> getGgList() {
        return ggList;
    }

    public int getGgOpen() {
        return ggOpen;
    }

    public List<HouseBean> getHouseList() {
        return houseList;
    }

    public int getJjId() {
        return jjId;
    }

    public int getJjOpen() {
        return jjOpen;
    }

    /**
     * True only when ggOpen is exactly 1; 0, 2 or any other value gives false, and the raw int
     * stays available through getGgOpen.
     */
    public boolean ggOpen(){
        return ggOpen == 1;
    }

    public boolean jjOpen(){
        return jjOpen == 1;
    }

    public void setGgList(List<WorkOrderService> ggList) {
        this.ggList = ggList;
    }

    public void setGgOpen(int ggOpen) {

        this.ggOpen = ggOpen;
    }

    public void setHouseList(List<HouseBean> houseList) {
        this.houseList = houseList;
    }

    public void setJjId(int jjId) {
        this.jjId = jjId;
    }

    public void setJjOpen(int jjOpen) {
        this.jjOpen = jjOpen;
    }
}
