/*
 * Carries one door event: an OpenDoorType tag and, depending on the constructor chosen, either a
 * single payload, a pair of payloads, or an open-way string with a sequence number. Fields are set
 * only in constructors, and every field the chosen constructor skips keeps its default of null or
 * 0.
 */
package com.syvofen.bean.EventDoor;

public class EventOpenDoor {
    public static String TAG = EventOpenDoor.class.getName();
    private OpenDoorType mOpenDoorType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int    reSeq;

    public OpenDoorType getEvent() {
        return mOpenDoorType;
    }

    /**
     * Returns 0 unless the open-way constructor set it.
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
        // Prints the type and the three payloads only; mOpenWay and reSeq are not included.
        return "EventOpenDoor{" +
                "mOpenDoorType=" + mOpenDoorType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenDoor(OpenDoorType mOpenDoorType) {
        this.mOpenDoorType = mOpenDoorType;
    }

    public EventOpenDoor(OpenDoorType mOpenDoorType,String mOpenWay,int reSeq) {
        this.mOpenDoorType = mOpenDoorType;
        this.mOpenWay      = mOpenWay;
        this.reSeq         = reSeq;
    }

    public EventOpenDoor(OpenDoorType mOpenDoorType, Object mResult) {
        this.mOpenDoorType = mOpenDoorType;
        this.mResult = mResult;
    }

    /**
     * Fills mResult1 and mResult2, so getResult() then returns null.
     */
    public EventOpenDoor(OpenDoorType mOpenDoorType, Object mResult1, Object mResult2) {
        this.mOpenDoorType = mOpenDoorType;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
