/*
 * Holds one vehicle record as public fields and lets it cross Android component boundaries as a
 * Parcelable. The parcel round trip carries only carNumber and lockState.
 */
package com.syvofen.bean.car;

import android.os.Parcel;
import android.os.Parcelable;

public class Car implements Parcelable {
    public String id;
    public String plateNum;
    public String type;
    public String punitName;
    public String punitId;
    public String unitName;
    public String isIn;
    public String unitKey;
    public String payMoney;
    public String beginDate;
    public String endDate;
    public String sql_id;
    //车牌号
    public String carNumber;
    public boolean lockState;

    public static final byte LOCK = 0X00;
    public static final byte UNLOCK = 0X01;

    public Car() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two values are written. Every other field of a Car rebuilt through CREATOR
        // comes back null.
        dest.writeString(this.carNumber);
        dest.writeByte(this.lockState ? (byte) 0x01 : 0x00);
    }

    protected Car(Parcel in) {
        // Reads must follow the write order: carNumber first, then the lock byte. Only 0x01 maps
        // back to true.
        this.carNumber = in.readString();
        this.lockState = in.readByte() == 0x01;
    }

    public static final Parcelable.Creator<Car> CREATOR = new Parcelable.Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel source) {
            return new Car(source);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };
}
