/*
 * Serializable message record holding text content, a send time as a long and an integer send
 * type. Getters and setters store values unchanged, and toString prints all three.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class MsgBean implements Serializable{
    private  String msgContent;
    /**
     * No unit is fixed for sendTime here; setSendTime stores the given long as is and it reads 0
     * until set.
     */
    private  long sendTime;
    /**
     * Reads 0 until setSendType is called, and any int is accepted.
     */
    private int sendType;

    public String getMsgContent() {
        return this.msgContent;
    }

    public long getSendTime() {
        return this.sendTime;
    }
    public int getSendType() {
        return this.sendType;
    }
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setSendTime(long time) {
        this.sendTime = time;
    }
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public String toString() {
        return "Msgs{" +
                "msgContent='" + msgContent + '\'' +
                ", sendTime=" + sendTime +
                ", sendType=" + sendType+
                '}';
    }
}
