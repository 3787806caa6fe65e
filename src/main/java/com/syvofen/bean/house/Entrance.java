/*
 * Holds one entrance record, an int id with the strings bueCode and bueName, as a Serializable
 * bean with plain getters and setters whose fields start at 0 and null.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

public class Entrance implements Serializable {
      private int id;

      private String bueCode;

      private String bueName;

      public String getBueCode() {
            return this.bueCode;
      }

      public String getBueName() {
            return this.bueName;
      }

      public int getId() {
            return this.id;
      }

      public void setBueCode(String bueCode) {
            this.bueCode = bueCode;
      }

      public void setBueName(String bueName) {
            this.bueName = bueName;
      }

      public void setId(int id) {
            this.id = id;
      }
}
