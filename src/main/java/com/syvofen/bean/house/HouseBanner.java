/*
 * Holds one banner entry, with a title, a picture address in picUrl and a target in href, as a
 * Serializable bean with plain getters and setters and no logic of its own.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

public class HouseBanner implements Serializable {
      private String href;
      private String picUrl;
      private String title;

      public String getHref() {
            return href;
      }

      public String getPicUrl() {
            return picUrl;
      }

      public String getTitle() {
            return title;
      }

      public void setHref(String href) {
            this.href = href;
      }

      public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
      }

      public void setTitle(String title) {
            this.title = title;
      }
}
