/*
 * Carries one door event tagged with an OpenDoorTypeByNet, with fields that mirror the Bluetooth
 * variant. Each constructor sets one group (one payload, two payloads, or open-way text with a
 * sequence number) and leaves the rest at null or 0. Without setters, an event keeps its values
 * for its lifetime.
 */
package com.syvofen.bean.EventDoor;

public class EventOpenDoorByNet {
    public static String TAG = EventOpenDoorByNet.class.getName();
    private OpenDoorTypeByNet mOpenDoorTypeByNet;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int    reSeq;

    public OpenDoorTypeByNet getEvent() {
        return mOpenDoorTypeByNet;
    }

    /**
     * Returns 0 for events built by any constructor other than the open-way one.
     */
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
        // Shows every field, with mOpenWay wrapped in single quotes; a null open way prints as
        // 'null'.
        return "EventOpenDoorByNet{" +
                "mOpenDoorTypeByNet=" + mOpenDoorTypeByNet +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenDoorByNet(OpenDoorTypeByNet mOpenDoorTypeByNet) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
    }

    public EventOpenDoorByNet(OpenDoorTypeByNet mOpenDoorTypeByNet, String mOpenWay, int reSeq) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.mOpenWay      = mOpenWay;
        this.reSeq         = reSeq;
    }

    /**
     * Only mResult is set, so getResult1() and getResult2() return null.
     */
    public EventOpenDoorByNet(OpenDoorTypeByNet mOpenDoorTypeByNet, Object mResult) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.mResult = mResult;
    }

    public EventOpenDoorByNet(OpenDoorTypeByNet mOpenDoorTypeByNet, Object mResult1, Object mResult2) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
