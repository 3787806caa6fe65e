/*
 * Describes one door the user may open, identified by sn, with display names and a common-use
 * flag. It is Parcelable so that single doors and lists of doors can move between Android
 * components. Equality is decided by sn alone, so an AuthDoor matches another AuthDoor or a
 * CommonUseAuthDoor with the same sn. Lookups that call equals on an AuthDoor, such as
 * List.contains, therefore match by sn.
 */
package com.syvofen.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvofen.db.bean.CommonUseAuthDoor;
import com.meltevel.community.common.util.StringUtils2;

public class AuthDoor implements Parcelable {
      private String sn;

      private String dname;

      private String dcName;

      private boolean commonUse;

      public String getDcName() {
            return this.dcName;
      }

      public String getDname() {
            return this.dname;
      }

      public String getSn() {
            return this.sn;
      }

      public boolean isCommonUse() {
            return this.commonUse;
      }

      public void setCommonUse(boolean commonUse) {
            this.commonUse = commonUse;
      }

      public void setDcName(String dcName) {
            this.dcName = dcName;
      }

      public void setDname(String dname) {
            this.dname = dname;
      }

      public void setSn(String sn) {
            this.sn = sn;
      }

      @Override
      public int describeContents() {
            return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
            // This field order is the parcel format. The Parcel constructor reads sn, dname,
            // dcName and the flag byte in the same order, and changing one side without the other
            // scrambles the fields.
            dest.writeString(this.sn);
            dest.writeString(this.dname);
            dest.writeString(this.dcName);
            dest.writeByte(this.commonUse ? (byte) 1 : (byte) 0);
      }

      public AuthDoor() {
      }

      public AuthDoor(String sn, String dname, String dcName, boolean commonUse) {
            this.sn = sn;
            this.dname = dname;
            this.dcName = dcName;
            this.commonUse = commonUse;
      }

      protected AuthDoor(Parcel in) {
            this.sn = in.readString();
            this.dname = in.readString();
            this.dcName = in.readString();
            // Any nonzero byte reads back as true, which matches the 1/0 written in writeToParcel.
            this.commonUse = in.readByte() != 0;
      }

      public static final Creator<AuthDoor> CREATOR = new Creator<AuthDoor>() {
            @Override
            public AuthDoor createFromParcel(Parcel source) {
                  return new AuthDoor(source);
            }

            @Override
            public AuthDoor[] newArray(int size) {
                  return new AuthDoor[size];
            }
      };

      /**
       * Compares only sn through StringUtils2.isSameString, ignoring dname, dcName and commonUse.
       * For any other type it falls back to Object identity.
       */
      @Override
      public boolean equals(Object obj) {
            if (obj instanceof AuthDoor)
                  return StringUtils2.isSameString(this.sn, ((AuthDoor) obj).getSn());
            else if (obj instanceof CommonUseAuthDoor) {
                  return StringUtils2.isSameString(this.sn, ((CommonUseAuthDoor) obj).getSn());
            }
            return super.equals(obj);
      }
}
