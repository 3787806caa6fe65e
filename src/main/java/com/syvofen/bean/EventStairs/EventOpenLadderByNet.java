/*
 * Carries one ladder event tagged with an OpenLadderTypeByNet, with the same fields as
 * EventOpenLadder. Its three untyped payloads are fixed at construction, while an open-way string
 * and a sequence number may be changed later through setters. Each constructor fills one group and
 * leaves the others at null or 0.
 */
package com.syvofen.bean.EventStairs;

public class EventOpenLadderByNet {
    public static String TAG = EventOpenLadder.class.getName();
    private OpenLadderTypeByNet mOpenLadderTypeByNet;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int    reSeq;

    public OpenLadderTypeByNet getEvent() {
        return mOpenLadderTypeByNet;
    }

    /**
     * Stays 0 until set by the three-argument constructor or by setReSeq.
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

    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

    public void setmOpenWay(String mOpenWay) {
        this.mOpenWay = mOpenWay;
    }

    @Override
    public String toString() {
        // Lists the type, open way, sequence number and all three payloads, and null fields print
        // as null.
        return "EventOpenLadderByNet{" +
                "mOpenLadderTypeByNet=" + mOpenLadderTypeByNet +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenLadderByNet(OpenLadderTypeByNet mOpenLadderTypeByNet) {
        this.mOpenLadderTypeByNet = mOpenLadderTypeByNet;
    }

    /**
     * Only the type, open way and sequence number are set here, so every payload getter returns
     * null.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet mOpenLadderTypeByNet, String mOpenWay, int reSeq) {
        this.mOpenLadderTypeByNet = mOpenLadderTypeByNet;
        this.mOpenWay      = mOpenWay;
        this.reSeq         = reSeq;
    }

    public EventOpenLadderByNet(OpenLadderTypeByNet mOpenLadderTypeByNet, Object mResult) {
        this.mOpenLadderTypeByNet = mOpenLadderTypeByNet;
        this.mResult = mResult;
    }

    /**
     * Fills mResult1 and mResult2, leaving mResult null.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet mOpenLadderTypeByNet, Object mResult1, Object mResult2) {
        this.mOpenLadderTypeByNet = mOpenLadderTypeByNet;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
