/*
 * Holds one community event as a Serializable bean read by fastjson: title, address, end date,
 * state text, links, background image and sign-up data. The JSON key addr is mapped onto the
 * address field. isNeedSign turns the raw integer sign-up flag into a boolean, while getIsNeedSign
 * still exposes the raw number.
 */
package com.syvofen.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HouseEvent implements Serializable {
      private int id;

      private String title;

      /**
       * fastjson reads and writes this field under the JSON key addr, so renaming the Java field
       * does not change its JSON name.
       */
      @JSONField(name = "addr")
      private String address;

      private long endDate;

      private String stateText;

      private String link;

      private String shareLink;

      private String bgImg;

      private int isNeedSign;

      /**
       * Stored as a long like endDate. This class does no conversion, so the value keeps whatever
       * unit the source supplies.
       */
      private long signEndDate;

      public String getAddress() {
            return this.address;
      }

      public String getBgImg() {
            return this.bgImg;
      }

      public long getEndDate() {
            return this.endDate;
      }

      public int getId() {
            return this.id;
      }

      public int getIsNeedSign() {
            return this.isNeedSign;
      }

      public String getLink() {
            return this.link;
      }

      public String getShareLink() {
            return this.shareLink;
      }

      public long getSignEndDate() {
            return this.signEndDate;
      }

      public String getStateText() {
            return this.stateText;
      }

      public String getTitle() {
            return this.title;
      }

      /**
       * True only for a raw value of exactly 1. The default 0, or any other number, means sign-up
       * is not needed.
       */
      public boolean isNeedSign() {
            return this.isNeedSign == 1;
      }

      public void setAddress(String address) {
            this.address = address;
      }

      public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
      }

      public void setEndDate(long endDate) {
            this.endDate = endDate;
      }

      public void setId(int id) {
            this.id = id;
      }

      public void setIsNeedSign(int isNeedSign) {
            this.isNeedSign = isNeedSign;
      }

      public void setLink(String link) {
            this.link = link;
      }

      public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
      }

      public void setSignEndDate(long signEndDate) {
            this.signEndDate = signEndDate;
      }

      public void setStateText(String stateText) {
            this.stateText = stateText;
      }

      public void setTitle(String title) {
            this.title = title;
      }
}
