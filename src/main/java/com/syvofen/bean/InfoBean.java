/*
 * Holds a record's text, address, picture list, voice URL and voice time, type, level and a visit
 * window. Every value is stored as set; only getTimeStr derives anything, turning the visit
 * window's numeric strings into display text through StringTimeUtils.
 */
package com.syvofen.bean;

import com.syvofen.util2.StringTimeUtils;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {
    private String content;
    private String addr;
    /**
     * The picture list is kept as given and may be null, since nothing here creates it.
     */
    private List<String> picList;
    private String voiceUrl;
    private String voiceTime;
    private String faultType;//类型
    private String emergencyLevel;//级别
    private String visitDateBegin;
    private String visitDateEnd;

    public String getContent() {
        return content;
    }

    public String getAddr() {
        return addr;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public String getVisitDateBegin() {
        return visitDateBegin;
    }

    public void setVisitDateBegin(String visitDateBegin) {
        this.visitDateBegin = visitDateBegin;
    }

    public String getVisitDateEnd() {
        return visitDateEnd;
    }

    public void setVisitDateEnd(String visitDateEnd) {
        this.visitDateEnd = visitDateEnd;
    }

    /**
     * Builds "begin" or "begin - end" from the two visit fields. Each field is parsed with
     * Long.parseLong and then formatted by StringTimeUtils.formatMonthDayTime; a non-numeric value
     * makes parseLong throw NumberFormatException.
     */
    public String getTimeStr() {
        StringBuffer stringBuffer = new StringBuffer();
        // The && means parseLong runs only on non-blank text; a begin of "0" or a negative number
        // counts as absent.
        if (!StringTimeUtils.isBlank(visitDateBegin) && Long.parseLong(visitDateBegin) > 0) {
            stringBuffer.append(StringTimeUtils.formatMonthDayTime(Long.parseLong(visitDateBegin)));
        } else {
            // Without a begin there is no window to show, so an end given alone is ignored and the
            // result is empty.
            return "";
        }
        // A missing or non-positive end leaves just the begin, so begin "5" with end "" yields the
        // formatted 5 alone.
        if (!StringTimeUtils.isBlank(visitDateEnd) && Long.parseLong(visitDateEnd) > 0) {
            stringBuffer.append(" - ");
            stringBuffer.append(StringTimeUtils.formatMonthDayTime(Long.parseLong(visitDateEnd)));
        }
        return stringBuffer.toString();

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    @Override
    public String toString() {
        return "InfoBean{" +
                "content='" + content + '\'' +
                ", addr='" + addr + '\'' +
                ", picList=" + picList +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", voiceTime='" + voiceTime + '\'' +
                ", faultType='" + faultType + '\'' +
                ", emergencyLevel='" + emergencyLevel + '\'' +
                ", visitDateBegin='" + visitDateBegin + '\'' +
                ", visitDateEnd='" + visitDateEnd + '\'' +
                '}';
    }
}
