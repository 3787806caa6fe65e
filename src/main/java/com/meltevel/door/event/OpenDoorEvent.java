/*
 * General door event holding an OpenDoorType and up to three untyped payloads. Receivers read them
 * through the getters and must cast them to the type the sender used.
 */
package com.meltevel.door.event;

public class OpenDoorEvent {

    private OpenDoorType openDoorType;
    private Object result;
    private Object result1;
    private Object result2;

    public OpenDoorEvent(OpenDoorType openDoorType) {
        this.openDoorType = openDoorType;
    }

    /**
     * Single-payload form: only result is set, while result1 and result2 stay null.
     */
    public OpenDoorEvent(OpenDoorType openDoorType, Object result) {
        this.openDoorType = openDoorType;
        this.result = result;
    }

    /**
     * Two-payload form: fills result1 and result2 and leaves result null, so a reader must use the
     * getters that match the constructor the sender chose.
     */
    public OpenDoorEvent(OpenDoorType openDoorType, Object result1, Object result2) {
        this.openDoorType = openDoorType;
        this.result1 = result1;
        this.result2 = result2;
    }

    public OpenDoorType getOpenDoorType() {
        return openDoorType;
    }

    public Object getResult() {
        return result;
    }

    public Object getResult1() {
        return result1;
    }

    public Object getResult2() {
        return result2;
    }

    @Override
    public String toString() {
        return "EventOpenDoor{" +
                "mOpenDoorType=" + openDoorType +
                ", mResult=" + result +
                ", mResult1=" + result1 +
                ", mResult2=" + result2 +
                '}';
    }
}
