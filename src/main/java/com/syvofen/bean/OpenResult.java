/*
 * Serializable result of an open attempt over two channels. It holds a sequence string, a BLE
 * result string, a network result string and one int flag per channel.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class OpenResult implements Serializable{
    private String seq;
    private String bleOpen;
    private String netOpen;
    /**
     * Both flags start at -1 rather than 0, so -1 means setBleFlag or setNetFlag has not been
     * called, unless a caller stored -1 itself. A set value of 0 stays distinguishable.
     */
    private int bleFlag = -1;
    private int netFlag = -1;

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

    public String getSeq() {
        return seq;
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
        // seq is printed without quotes even though it is a String.
        return "OpenResutl{" +
                "seq=" + seq +
                ", bleOpen='" + bleOpen + '\'' +
                ", netOpen='" + netOpen + '\'' +
                ", bleFlag=" + bleFlag +
                ", netFlag=" + netFlag +
                '}';
    }
}
