/*
 * Carries the outcome of a network door-open attempt: a kind from OpenDoorTypeByNet and, when the
 * three-argument constructor is used, an open-way label and a sequence number. Without setters,
 * these values are fixed at construction.
 */
package com.meltevel.door.event;

public class OpenDoorByNetEvent {

    private OpenDoorTypeByNet openDoorTypeByNet;

    /**
     * 开门方式
     */
    private String openWay;

    private int reSeq;

    private Object result;
    private Object result1;
    private Object result2;

    /**
     * With this constructor, openWay stays null and reSeq stays 0, so getOpenWay returns null and
     * getReSeq returns 0.
     */
    public OpenDoorByNetEvent(OpenDoorTypeByNet openDoorTypeByNet) {
        this.openDoorTypeByNet = openDoorTypeByNet;
    }

    public OpenDoorByNetEvent(OpenDoorTypeByNet openDoorTypeByNet, String openWay, int reSeq) {
        this.openDoorTypeByNet = openDoorTypeByNet;
        this.openWay = openWay;
        this.reSeq = reSeq;
    }

    public OpenDoorTypeByNet getOpenDoorTypeByNet() {
        return openDoorTypeByNet;
    }

    public int getReSeq() {
        return reSeq;
    }

    public String getOpenWay() {
        return openWay;
    }

    @Override
    public String toString() {
        return "EventOpenDoorByNet{" +
                "mOpenDoorTypeByNet=" + openDoorTypeByNet +
                ", mOpenWay='" + openWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + result +
                ", mResult1=" + result1 +
                ", mResult2=" + result2 +
                '}';
    }
}
