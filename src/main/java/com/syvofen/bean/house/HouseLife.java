/*
 * Holds one local-life listing as a Serializable bean read by fastjson: name, mark count, tags,
 * address, prices, image, description and link. Three fields take JSON keys that differ from their
 * Java names: tags feeds tagList, addr feeds address and des feeds description. The other fields
 * use their own names, and the getters return stored values without copying or conversion.
 */
package com.syvofen.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HouseLife implements Serializable {
      private int id;

      private String name;

      private int markCount;

      /**
       * Mapped from the JSON key tags. The getter returns this same List instance, so a caller
       * that changes it changes this object.
       */
      @JSONField(name = "tags")
      private List<String> tagList;

      @JSONField(name = "addr")
      private String address;

      /**
       * Both prices are kept as strings exactly as received, with no parsing or currency
       * formatting in this class.
       */
      private String price;

      private String salePrice;

      private String bgImg;
      /**
       * Mapped from the JSON key des.
       */
      @JSONField(name = "des")
      private String description;

      private String link;

      public String getAddress() {
            return address;
      }

      public String getBgImg() {
            return bgImg;
      }

      public String getDescription() {
            return description;
      }

      public int getId() {
            return id;
      }

      public String getLink() {
            return link;
      }

      public int getMarkCount() {
            return markCount;
      }

      public String getName() {
            return name;
      }

      public String getPrice() {
            return price;
      }

      public String getSalePrice() {
            return salePrice;
      }

      public List<String> getTagList() {
            return tagList;
      }

      public void setAddress(String address) {
            this.address = address;
      }

      public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
      }

      public void setDescription(String description) {
            this.description = description;
      }

      public void setId(int id) {
            this.id = id;
      }

      public void setLink(String link) {
            this.link = link;
      }

      public void setMarkCount(int markCount) {
            this.markCount = markCount;
      }

      public void setName(String name) {
            this.name = name;
      }

      public void setPrice(String price) {
            this.price = price;
      }

      public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
      }

      public void setTagList(List<String> tagList) {
            this.tagList = tagList;
      }
}
