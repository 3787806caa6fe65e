/*
 * Carries the outcome of a Bluetooth door-open attempt: a kind from OpenDoorTypeByBle, an open-way
 * label and a sequence number. The constructor sets all three, and there are no setters, so they
 * stay fixed afterwards.
 */
package com.meltevel.door.event;

public class OpenDoorByBleEvent {

    private OpenDoorTypeByBle openDoorTypeByBle;

    /**
     * 开门方式
     */
    private String openWay;

    /**
     * Sequence number supplied by the caller; the class only stores and returns it, so matching it
     * to a request is up to the callers.
     */
    private int reSeq;

    private Object result;
    private Object result1;
    private Object result2;

    public OpenDoorByBleEvent(OpenDoorTypeByBle openDoorTypeByBle, String openWay, int reSeq) {
        this.openDoorTypeByBle = openDoorTypeByBle;
        this.openWay = openWay;
        this.reSeq = reSeq;
    }

    public OpenDoorTypeByBle getOpenDoorTypeByBle() {
        return openDoorTypeByBle;
    }

    public int getReSeq() {
        return reSeq;
    }

    public String getOpenWay() {
        return openWay;
    }

    @Override
    public String toString() {
        return "EventOpenDoorByBle{" +
                "mOpenDoorTypeByBle=" + openDoorTypeByBle +
                ", mOpenWay='" + openWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + result +
                ", mResult1=" + result1 +
                ", mResult2=" + result2 +
                '}';
    }
}
