/*
 * Carries one door event tagged with an OpenDoorTypeByBle, built like EventOpenDoor. Each
 * constructor fills one field group (a single payload, a payload pair, or an open-way string with
 * a sequence number), and the rest keep null or 0. No setters exist, so values are fixed once
 * constructed.
 */
package com.syvofen.bean.EventDoor;

public class EventOpenDoorByBle {
    public static String TAG = EventOpenDoorByBle.class.getName();
    private OpenDoorTypeByBle mOpenDoorTypeByBle;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int    reSeq;

    public OpenDoorTypeByBle getEvent() {
        return mOpenDoorTypeByBle;
    }

    public int   getReSeq() {
        return reSeq;
    }

    public Object getResult() {
        return mResult;
    }

    public Object getResult1() {
        return mResult1;
    }

    public Object getResult2() {
        return mResult2;
    }

    public String getmOpenWay() {
        return mOpenWay;
    }

    @Override
    public String toString() {
        // Unlike the plain door event, this includes mOpenWay (quoted) and reSeq along with the
        // type and payloads.
        return "EventOpenDoorByBle{" +
                "mOpenDoorTypeByBle=" + mOpenDoorTypeByBle +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenDoorByBle(OpenDoorTypeByBle mOpenDoorTypeByBle) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
    }

    /**
     * Used for open-way plus sequence events, and all three payload getters return null for these.
     */
    public EventOpenDoorByBle(OpenDoorTypeByBle mOpenDoorTypeByBle, String mOpenWay, int reSeq) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.mOpenWay      = mOpenWay;
        this.reSeq         = reSeq;
    }

    public EventOpenDoorByBle(OpenDoorTypeByBle mOpenDoorTypeByBle, Object mResult) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.mResult = mResult;
    }

    /**
     * The pair lands in mResult1 and mResult2, not in mResult.
     */
    public EventOpenDoorByBle(OpenDoorTypeByBle mOpenDoorTypeByBle, Object mResult1, Object mResult2) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
