/*
 * Models the life-services data: a list of Item tiles under the JSON key lifes and a list of
 * Banner adverts under adverts, both filled by fastjson. An Item either carries a network image
 * address in bgImg or is built through the four-argument constructor with localItem set and an
 * image resource in imgRes. The localItem flag tells the two kinds apart.
 */
package com.syvofen.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HouseLifeInfo implements Serializable {
      /**
       * Static nested, so it can be created without an enclosing HouseLifeInfo instance.
       */
      public static class Item implements Serializable {
            private int id;

            private String name;

            /**
             * Defaults to false. Only the four-argument constructor or setLocalItem sets it.
             */
            private boolean localItem;
            /**
             * 本地图片
             */
            private int imgRes;
            /**
             * 网络图片
             */
            private String bgImg;

            public String getBgImg() {
                  return this.bgImg;
            }

            public int getId() {
                  return this.id;
            }

            public int getImgRes() {
                  return this.imgRes;
            }

            public String getName() {
                  return this.name;
            }

            public boolean isLocalItem() {
                  return this.localItem;
            }

            public void setBgImg(String bgImg) {
                  this.bgImg = bgImg;
            }

            public void setId(int id) {
                  this.id = id;
            }

            public void setImgRes(int imgRes) {
                  this.imgRes = imgRes;
            }

            public void setLocalItem(boolean localItem) {
                  this.localItem = localItem;
            }

            public void setName(String name) {
                  this.name = name;
            }

            public Item() {
            }

            /**
             * Builds a local tile: bgImg stays null and imgRes holds the image resource.
             */
            public Item(int id, String name, boolean localItem, int imgRes) {
                  this.id = id;
                  this.name = name;
                  this.localItem = localItem;
                  this.imgRes = imgRes;
            }
      }

      /**
       * Static nested advert entry with its own id, title, image address and link. It shares no
       * state with Item.
       */
      public static class Banner implements Serializable {
            private int id;

            private String title;

            private String bgImg;

            private String link;

            public String getBgImg() {
                  return this.bgImg;
            }

            public int getId() {
                  return this.id;
            }

            public String getLink() {
                  return this.link;
            }

            public String getTitle() {
                  return this.title;
            }

            public void setBgImg(String bgImg) {
                  this.bgImg = bgImg;
            }

            public void setId(int id) {
                  this.id = id;
            }

            public void setLink(String link) {
                  this.link = link;
            }

            public void setTitle(String title) {
                  this.title = title;
            }
      }

      /**
       * fastjson fills this list from the JSON key lifes.
       */
      @JSONField(name = "lifes")
      private List<Item> itemList;

      /**
       * fastjson fills this list from the JSON key adverts.
       */
      @JSONField(name = "adverts")
      private List<Banner> bannerList;

      /**
       * Returns the stored list itself, so a caller's changes to it show up in this object.
       */
      public List<Banner> getBannerList() {
            return this.bannerList;
      }

      public List<Item> getItemList() {
            return this.itemList;
      }

      public void setBannerList(List<Banner> bannerList) {
            this.bannerList = bannerList;
      }

      public void setItemList(List<Item> itemList) {
            this.itemList = itemList;
      }
}
