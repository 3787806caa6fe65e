/*
 * Carries one call's room, sender, target and local user ids, display texts, type and gate
 * identifiers; being Serializable, it can be put into an Intent or Bundle. Most fields have only
 * getters and are filled by field-level deserialization, as TenetRTCMessage.parse does, while
 * targetId and localUserId also have setters so a caller can change them afterwards.
 */
package com.meltevel.talkback.rc.rtc.bean;

import java.io.Serializable;

/**
 * 可视对讲来电：房间、对方（门口机）、显示用的标题与号码；
 * type 为 1 时不显示开闸；deviceId、areaId 用于开闸（openRoadGate 的 punitId、channelId）
 */
public class CallInfo implements Serializable {

    private String roomId;
    private String targetId;
    private String senderId;
    private String localUserId;
    private String title;
    private String subtitle;
    private String number;
    private String name;
    private int type;
    private String deviceId;
    private int areaId;

    public String getRoomId() {
        return roomId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * One of only two setters; the target can be replaced after the object is parsed.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * Only setter for localUserId, which has no getter in this class and shows up only in
     * toString.
     */
    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getAreaId() {
        return areaId;
    }

    @Override
    public String toString() {
        // Prints all eleven fields; a null string field appears as the text null inside quotes.
        return "CallInfo{" +
                "roomId='" + roomId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", localUserId='" + localUserId + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", deviceId='" + deviceId + '\'' +
                ", areaId=" + areaId +
                '}';
    }
}
