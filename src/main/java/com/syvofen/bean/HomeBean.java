/*
 * Pairs an int imgStr with a nameStr string and makes the pair Parcelable so Android can pass it
 * between components; CREATOR rebuilds it from a Parcel.
 */
package com.syvofen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeBean implements Parcelable {
    public int imgStr;
    public String nameStr;

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; swapping either
     * side misaligns every later read.
     */
    protected HomeBean(Parcel in) {
        imgStr = in.readInt();
        nameStr = in.readString();
    }

    public static final Creator<HomeBean> CREATOR = new Creator<HomeBean>() {
        @Override
        public HomeBean createFromParcel(Parcel in) {
            return new HomeBean(in);
        }

        @Override
        public HomeBean[] newArray(int size) {
            return new HomeBean[size];
        }
    };

    @Override
    public String toString() {
        return "HomeBean{" +
                "imgStr='" + imgStr + '\'' +
                ", nameStr='" + nameStr + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imgStr);
        dest.writeString(nameStr);
    }
}
