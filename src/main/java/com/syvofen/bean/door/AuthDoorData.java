/*
 * Bundles two AuthDoor lists, the common-use doors and all doors, into one Parcelable so both
 * travel together. Each list is written with writeTypedList and rebuilt with createTypedArrayList
 * using AuthDoor.CREATOR, so every door goes through AuthDoor's own parcel format.
 */
package com.syvofen.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthDoorData implements Parcelable {
      private List<AuthDoor> commonUseAuthDoorList;
      private List<AuthDoor> allAuthDoorList;

      public List<AuthDoor> getAllAuthDoorList() {
            return this.allAuthDoorList;
      }

      public List<AuthDoor> getCommonUseAuthDoorList() {
            return this.commonUseAuthDoorList;
      }

      public void setAllAuthDoorList(List<AuthDoor> allAuthDoorList) {
            this.allAuthDoorList = allAuthDoorList;
      }

      public void setCommonUseAuthDoorList(List<AuthDoor> commonUseAuthDoorList) {
            this.commonUseAuthDoorList = commonUseAuthDoorList;
      }

      @Override
      public int describeContents() {
            return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
            // The common-use list must be written first because the Parcel constructor reads it
            // first. Swapping the order on only one side swaps the two lists.
            dest.writeTypedList(this.commonUseAuthDoorList);
            dest.writeTypedList(this.allAuthDoorList);
      }

      public AuthDoorData() {
      }

      protected AuthDoorData(Parcel in) {
            // createTypedArrayList builds a new ArrayList of new AuthDoor objects. A null list
            // written by writeTypedList comes back as null.
            this.commonUseAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
            this.allAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
      }

      public static final Creator<AuthDoorData> CREATOR = new Creator<AuthDoorData>() {
            @Override
            public AuthDoorData createFromParcel(Parcel source) {
                  return new AuthDoorData(source);
            }

            @Override
            public AuthDoorData[] newArray(int size) {
                  return new AuthDoorData[size];
            }
      };
}
