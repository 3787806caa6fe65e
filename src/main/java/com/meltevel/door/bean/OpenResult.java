/*
 * Serializable result of an open attempt, with a string seq and, for each of the ble and net
 * sides, a text field and an int flag.
 */
package com.meltevel.door.bean;

import java.io.Serializable;

public class OpenResult implements Serializable {

    private String seq;

    /**
     * Both flags start at -1 until a setter runs, so a fresh instance shows -1 for each; toString
     * prints all five fields.
     */
    private int bleFlag=-1;

    private int netFlag=-1;

    private String bleOpen;

    private String netOpen;


    public String getSeq() {
        return seq;
    }

    public int getBleFlag() {
        return bleFlag;
    }

    public String getBleOpen() {
        return bleOpen;
    }

    public int getNetFlag() {
        return netFlag;
    }

    public String getNetOpen() {
        return netOpen;
    }

    public void setBleFlag(int bleFlag) {
        this.bleFlag = bleFlag;
    }

    public void setBleOpen(String bleOpen) {
        this.bleOpen = bleOpen;
    }

    public void setNetFlag(int netFlag) {
        this.netFlag = netFlag;
    }

    public void setNetOpen(String netOpen) {
        this.netOpen = netOpen;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "OpenResult{" +
                "seq=" + seq +
                ", bleOpen='" + bleOpen + '\'' +
                ", netOpen='" + netOpen + '\'' +
                ", bleFlag=" + bleFlag +
                ", netFlag=" + netFlag +
                '}';
    }
}
