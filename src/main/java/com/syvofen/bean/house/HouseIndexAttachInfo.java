/*
 * Serializable bean carrying a single string, xerenoUrl, through one getter and one setter.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

public class HouseIndexAttachInfo implements Serializable {
      private String xerenoUrl;

      public String getXerenoUrl() {
            return xerenoUrl;
      }

      public void setXerenoUrl(String xerenoUrl) {
            this.xerenoUrl = xerenoUrl;
      }
}
