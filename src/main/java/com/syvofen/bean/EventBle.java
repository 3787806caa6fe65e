/*
 * Event object carrying a BleEventType and up to two payload objects, all fixed at construction
 * since the class has no setters. Which payload getter returns a value depends on which
 * constructor built the event.
 */
package com.syvofen.bean;

public class EventBle {
    /**
     * Holds the class's full name as a string literal.
     */
    public static String TAG = "com.syvofen.bean.EventBle";

    private BleEventType mBleEventType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public EventBle(BleEventType eventType) {
        mBleEventType = eventType;
    }

    public BleEventType getEvent() {
        return mBleEventType;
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

    @Override
    public String toString() {
        return "EventBle{" +
                "mBleEventType=" + mBleEventType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    /**
     * Fills only mResult; mResult1 and mResult2 stay null.
     */
    public EventBle(BleEventType eventType, Object result) {
        mBleEventType = eventType;
        mResult = result;
    }

    /**
     * Fills mResult1 and mResult2 but not mResult, e.g. new EventBle(SCAN, a, b) gives
     * getResult1() == a, getResult2() == b and getResult() == null.
     */
    public EventBle(BleEventType eventType, Object result1, Object result2) {
        mBleEventType = eventType;
        mResult1 = result1;
        mResult2 = result2;
    }

}
