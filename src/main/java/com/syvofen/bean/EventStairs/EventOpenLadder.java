/*
 * Carries one ladder event: an OpenLadderType tag, up to three untyped payloads, and an open-way
 * string with a sequence number. Payloads are set only by constructors, while mOpenWay and reSeq
 * can also be changed afterwards through setters, so a shared instance may show different values
 * to later readers.
 */
package com.syvofen.bean.EventStairs;

public class EventOpenLadder {
    public static String TAG = EventOpenLadder.class.getName();
    private OpenLadderType mOpenLadderType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int    reSeq;

    public OpenLadderType getEvent() {
        return mOpenLadderType;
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

    /**
     * Lets a sender attach a sequence number to an event built by a constructor that left reSeq at
     * 0.
     */
    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

    /**
     * Pairs with setReSeq to add open-way data to a payload event after construction.
     */
    public void setmOpenWay(String mOpenWay) {
        this.mOpenWay = mOpenWay;
    }

    @Override
    public String toString() {
        return "EventOpenLadder{" +
                "mOpenLadderType=" + mOpenLadderType +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenLadder(OpenLadderType mOpenLadderType) {
        this.mOpenLadderType = mOpenLadderType;
    }

    public EventOpenLadder(OpenLadderType mOpenLadderType, String mOpenWay, int reSeq) {
        this.mOpenLadderType = mOpenLadderType;
        this.mOpenWay      = mOpenWay;
        this.reSeq         = reSeq;
    }

    public EventOpenLadder(OpenLadderType mOpenLadderType, Object mResult) {
        this.mOpenLadderType = mOpenLadderType;
        this.mResult = mResult;
    }

    /**
     * The two payloads go to mResult1 and mResult2, and mResult stays null.
     */
    public EventOpenLadder(OpenLadderType mOpenLadderType, Object mResult1, Object mResult2) {
        this.mOpenLadderType = mOpenLadderType;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
