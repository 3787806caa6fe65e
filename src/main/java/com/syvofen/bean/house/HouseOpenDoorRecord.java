/*
 * Holds one door open or close record and makes it Parcelable so it can pass between Android
 * components. Fields are read back purely by position, so writeToParcel and the Parcel constructor
 * must keep the same order and types.
 */
package com.syvofen.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>开关门记录实体类</p>
 *
 */
@Getter
@Setter
public class HouseOpenDoorRecord implements Parcelable {
    /**
     * createDate : 时间戳
     * cardNo: 门卡
     * picUrl:  开门记录开门图片
     */
    private String dcName;
    private String dname;
    private long createDate;
    private int openType;
    private String openTypeStr;
    private int openStatus;
    private String openStatusStr;
    private int ioType;
    private String ioTypeStr;
    private String cardNo;
    private String picUrl;

    @Override
    public int describeContents() {
        // No field is a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is dcName, dname, createDate, openType, openTypeStr, openStatus, openStatusStr,
        // ioType, ioTypeStr, cardNo, picUrl. A new field must go in the same position here and in
        // the Parcel constructor, or every later value is read into the wrong field.
        dest.writeString(this.dcName);
        dest.writeString(this.dname);
        dest.writeLong(this.createDate);
        dest.writeInt(this.openType);
        dest.writeString(this.openTypeStr);
        dest.writeInt(this.openStatus);
        dest.writeString(this.openStatusStr);
        dest.writeInt(this.ioType);
        dest.writeString(this.ioTypeStr);
        dest.writeString(this.cardNo);
        dest.writeString(this.picUrl);
    }

    /**
     * Kept alongside the Parcel constructor so a record can be built empty and filled through the
     * setters.
     */
    public HouseOpenDoorRecord() {
    }

    /**
     * Reads each value with the same type and in the same order as writeToParcel wrote it.
     */
    protected HouseOpenDoorRecord(Parcel in) {
        this.dcName = in.readString();
        this.dname = in.readString();
        this.createDate = in.readLong();
        this.openType = in.readInt();
        this.openTypeStr = in.readString();
        this.openStatus = in.readInt();
        this.openStatusStr = in.readString();
        this.ioType = in.readInt();
        this.ioTypeStr = in.readString();
        this.cardNo = in.readString();
        this.picUrl = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild records; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<HouseOpenDoorRecord> CREATOR = new Parcelable.Creator<HouseOpenDoorRecord>() {
        @Override
        public HouseOpenDoorRecord createFromParcel(Parcel source) {
            return new HouseOpenDoorRecord(source);
        }

        @Override
        public HouseOpenDoorRecord[] newArray(int size) {
            return new HouseOpenDoorRecord[size];
        }
    };
}
