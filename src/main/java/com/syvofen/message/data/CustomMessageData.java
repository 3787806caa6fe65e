/*
 * Plain mutable holder for the data payload of a custom push message, with one getter and setter
 * per field and no validation or derived values.
 */
package com.syvofen.message.data;

/**
 *  CustomMessage 的 data 数据
 */
public class CustomMessageData {

    private String mobile;
    private String addr;
    /**
     * Primitive fields start at 0 and String fields at null, so an object whose setters were never
     * called reports punitId, seq and state as 0.
     */
    private long punitId;
    private String unitName;
    private String unitKey;
    private int seq;
    private int state;

    public String getAddr() {
        return addr;
    }

    public String getMobile() {
        return mobile;
    }

    public long getPunitId() {
        return punitId;
    }

    public int getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
