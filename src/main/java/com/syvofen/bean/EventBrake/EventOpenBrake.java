/*
 * Carries one brake-related event: an OpenBrakeType tag plus up to three untyped payload objects.
 * Values are set only through the constructors and read back through getters, so an instance
 * cannot change after it is built.
 */
package com.syvofen.bean.EventBrake;

public class EventOpenBrake {
    public static String TAG = EventOpenBrake.class.getName();
    private OpenBrakeType mOpenBrakeType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public OpenBrakeType getEvent() {
        return mOpenBrakeType;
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
        return "EventOpenBrake{" +
                "mOpenBrakeType=" + mOpenBrakeType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventOpenBrake(OpenBrakeType mOpenBrakeType) {
        this.mOpenBrakeType = mOpenBrakeType;
    }

    /**
     * Fills only mResult, and mResult1 and mResult2 stay null, so receivers must read getResult()
     * for events built this way.
     */
    public EventOpenBrake(OpenBrakeType mOpenBrakeType, Object mResult) {
        this.mOpenBrakeType = mOpenBrakeType;
        this.mResult = mResult;
    }

    /**
     * Fills mResult1 and mResult2 but leaves mResult null.
     */
    public EventOpenBrake(OpenBrakeType mOpenBrakeType, Object mResult1, Object mResult2) {
        this.mOpenBrakeType = mOpenBrakeType;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
