/*
 * Pairs a door channel id with an fnum, the same two keys DoorChannel carries. It offers a no-arg
 * constructor for filling through setters and one that sets both at once.
 */
package com.syvofen.bean.doorchannel;

import java.io.Serializable;

public class DoorChannelAuth implements Serializable {
      private int dchId;
      private String fnum;

      public int getDchId() {
            return dchId;
      }

      public String getFnum() {
            return fnum;
      }

      public void setDchId(int dchId) {
            this.dchId = dchId;
      }

      public void setFnum(String fnum) {
            this.fnum = fnum;
      }

      public DoorChannelAuth() {
      }

      public DoorChannelAuth(int dchId, String fnum) {
            this.dchId = dchId;
            this.fnum = fnum;
      }
}
