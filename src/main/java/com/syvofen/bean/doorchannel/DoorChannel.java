/*
 * Holds one door channel record: its name, numeric id, fnum and a raw integer flag isExistLC, with
 * a boolean view of that flag.
 */
package com.syvofen.bean.doorchannel;

import java.io.Serializable;

public class DoorChannel implements Serializable {

      private String dcName;

      private int dchId;

      private String fnum;

      private int isExistLC;

      public String getDcName() {
            return this.dcName;
      }

      public int getDchId() {
            return this.dchId;
      }

      public String getFnum() {
            return this.fnum;
      }

      public int getIsExistLC() {
            return this.isExistLC;
      }

      /**
       * True only when the raw value is exactly 1; 0, 2 or any other number reads as false.
       * getIsExistLC still returns the raw number.
       */
      public boolean isExistLC() {
            return this.isExistLC == 1;
      }

      public void setDcName(String dcName) {
            this.dcName = dcName;
      }

      public void setDchId(int dchId) {
            this.dchId = dchId;
      }

      public void setFnum(String fnum) {
            this.fnum = fnum;
      }

      public void setIsExistLC(int isExistLC) {
            this.isExistLC = isExistLC;
      }
}
