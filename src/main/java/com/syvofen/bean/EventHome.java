/*
 * Carries one home-related event: an EventHomeType tag plus whichever payload the chosen
 * constructor fills. The three constructors fill different fields, so readers should switch on
 * getEvent() first and read only the fields that constructor sets; the rest stay null, or -1 for
 * haveHouse.
 */
package com.syvofen.bean;

public class EventHome {
    public static String TAG = EventHome.class.getName();

    /**
     * Nine plain tags with no fields; the empty parentheses on the first three change nothing.
     */
    public enum EventHomeType {
        HOME(), ADD_HOME(), DEL_HOME(), CITY, RESIDENTIAL, BUILD, ENTRANCE, ROOM, BEFORE
    }

    private EventHomeType mEventHomeType;
    private String punitName;
    /**
     * Starts at -1, so an event built without the int constructor can be told apart from one given
     * an explicit value such as 0.
     */
    private int haveHouse = -1;
    private String id;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    private String addr;
    private String mResult;

    /**
     * Leaves mResult, id and addr null; isAuthentication is stored as haveHouse.
     */
    public EventHome(EventHomeType eventType, String punitName, int isAuthentication) {
        this.mEventHomeType = eventType;
        this.punitName = punitName;
        haveHouse = isAuthentication;
    }

    /**
     * Leaves punitName and addr null and haveHouse at -1.
     */
    public EventHome(EventHomeType eventType, String data, String id) {
        this.mEventHomeType = eventType;
        this.mResult = data;
        this.id = id;
    }

    public EventHome(EventHomeType eventType, String data, String id,String addr) {
        this.mEventHomeType = eventType;
        this.mResult = data;
        this.id = id;
        this.addr = addr;
    }

    public EventHomeType getEvent() {
        return this.mEventHomeType;
    }

    public String getResult() {
        return this.mResult;
    }

    public String getPunitName() {
        return punitName;
    }

    public int getHaveHouse() {
        return haveHouse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setHaveHouse(int haveHouse) {
        this.haveHouse = haveHouse;
    }
    @Override
    public String toString() {
        return "EventHome{" +
                "mEventHomeType=" + mEventHomeType +
                ", punitName='" + punitName + '\'' +
                ", haveHouse=" + haveHouse +
                ", id='" + id + '\'' +
                ", addr='" + addr + '\'' +
                ", mResult='" + mResult + '\'' +
                '}';
    }
}
