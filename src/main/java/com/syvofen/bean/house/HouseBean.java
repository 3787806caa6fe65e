/*
 * Describes one house linked to the user, with several ids and names, an address, codes and raw
 * integer flags. It derives the user's rights from those flags: isMaster checks type == 1,
 * openHouseCode checks isOpenHouseCode == 1, and hasSetPasswordPermission requires both. The isSee
 * flag has two getter names and two setter names that all read or write the same field. The two
 * full constructors differ only in whether isCanAddPeople is set.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

public class HouseBean implements Serializable {
      public static final int PERMISSION_ALL = 0x00;
      public static final int PERMISSION_NONE = 0x01;
      public static final int PERMISSION_ADD = 0x02;
      /**
       * A fixed serialVersionUID keeps serialized HouseBean data readable after compatible class
       * changes. Changing this number makes previously serialized instances fail to deserialize
       * with InvalidClassException.
       */
      private static final long serialVersionUID = 42L;
      private long punitId;
      private String punitName;
      private long burId;
      private String hinfo;
      private long buId;
      private String addr;
      private String num;
      private String houseCode;
      /**
       * Read by both getIsSee and isSee and written by both setIsSee and setSee, so callers using
       * either name reach this same field.
       */
      private boolean isSee;
      /**
       * Raw flag: only 1 counts as open in openHouseCode, and any other value counts as closed.
       */
      private int isOpenHouseCode;
      /**
       * Raw role code: only 1 makes isMaster true.
       */
      private int type;
      private String burCode;
      private String publicCode;
      /**
       * Kept as the raw int received. No method here interprets it, and the 13-argument
       * constructor leaves it at 0.
       */
      private int isCanAddPeople;

      public String getAddr() {
            return addr;
      }

      public long getBuId() {
            return buId;
      }

      public String getBurCode() {
            return burCode;
      }

      public long getBurId() {
            return burId;
      }

      public String getHinfo() {
            return hinfo;
      }

      public String getHouseCode() {
            return houseCode;
      }

      public int getIsCanAddPeople() {
            return isCanAddPeople;
      }

      /**
       * 1 开启
       * 0 关闭
       */
      public int getIsOpenHouseCode() {
            return isOpenHouseCode;
      }

      public boolean getIsSee() {
            return isSee;
      }

      public String getNum() {
            return num;
      }

      public String getPublicCode() {
            return publicCode;
      }

      public long getPunitId() {
            return punitId;
      }

      public String getPunitName() {
            return punitName;
      }

      public int getType() {
            return type;
      }

      /**
       * True only when the user is master and house codes are open. Type 1 with isOpenHouseCode 1
       * gives true, type 1 with isOpenHouseCode 0 gives false, and type 2 gives false whatever the
       * flag.
       */
      public boolean hasSetPasswordPermission() {
            return isMaster() && openHouseCode();
      }

      /**
       * Any type other than 1, including the default 0 of a bean built with the no-arg
       * constructor, is not master.
       */
      public boolean isMaster() {
            return type == 1;
      }

      public boolean isSee() {
            return isSee;
      }

      public boolean openHouseCode() {
            return isOpenHouseCode == 1;
      }


      public void setAddr(String addr) {
            this.addr = addr;
      }

      public void setBuId(long buId) {
            this.buId = buId;
      }

      public void setBurCode(String burCode) {
            this.burCode = burCode;
      }

      public void setBurId(long burId) {
            this.burId = burId;
      }

      public void setHinfo(String hinfo) {
            this.hinfo = hinfo;
      }

      public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
      }

      public void setIsCanAddPeople(int isCanAddPeople) {
            this.isCanAddPeople = isCanAddPeople;
      }

      public void setIsOpenHouseCode(int isOpenHouseCode) {
            this.isOpenHouseCode = isOpenHouseCode;
      }

      public void setIsSee(boolean isSee) {
            this.isSee = isSee;
      }

      public void setNum(String num) {
            this.num = num;
      }

      public void setPublicCode(String publicCode) {
            this.publicCode = publicCode;
      }

      public void setPunitId(long punitId) {
            this.punitId = punitId;
      }

      public void setPunitName(String punitName) {
            this.punitName = punitName;
      }

      public void setSee(boolean see) {
            isSee = see;
      }

      public void setType(int type) {
            this.type = type;
      }

      /**
       * Lists every field except isCanAddPeople.
       */
      @Override
      public String toString() {
            return "HouseBean{" +
                    "punitId=" + punitId +
                    ", punitName='" + punitName + '\'' +
                    ", burId=" + burId +
                    ", hinfo='" + hinfo + '\'' +
                    ", buId=" + buId +
                    ", addr='" + addr + '\'' +
                    ", num='" + num + '\'' +
                    ", houseCode='" + houseCode + '\'' +
                    ", isSee=" + isSee +
                    ", isOpenHouseCode=" + isOpenHouseCode +
                    ", type=" + type +
                    ", burCode='" + burCode + '\'' +
                    ", publicCode='" + publicCode + '\'' +
                    '}';
      }

      /**
       * Sets every field except isCanAddPeople, which stays at its default of 0.
       */
      public HouseBean(long punitId, String punitName, long burId, String hinfo, long buId, String addr, String num, String houseCode, boolean isSee, int isOpenHouseCode, int type, String burCode, String publicCode) {
            this.punitId = punitId;
            this.punitName = punitName;
            this.burId = burId;
            this.hinfo = hinfo;
            this.buId = buId;
            this.addr = addr;
            this.num = num;
            this.houseCode = houseCode;
            this.isSee = isSee;
            this.isOpenHouseCode = isOpenHouseCode;
            this.type = type;
            this.burCode = burCode;
            this.publicCode = publicCode;
      }

      /**
       * For tools that create an instance first and then fill it through setters. Ids start at 0,
       * strings at null and flags at false or 0.
       */
      public HouseBean() {
      }

      /**
       * Same as the 13-argument constructor, but also sets isCanAddPeople.
       */
      public HouseBean(long punitId, String punitName, long burId, String hinfo, long buId, String addr, String num, String houseCode, boolean isSee, int isOpenHouseCode, int type, String burCode, String publicCode, int isCanAddPeople) {
            this.punitId = punitId;
            this.punitName = punitName;
            this.burId = burId;
            this.hinfo = hinfo;
            this.buId = buId;
            this.addr = addr;
            this.num = num;
            this.houseCode = houseCode;
            this.isSee = isSee;
            this.isOpenHouseCode = isOpenHouseCode;
            this.type = type;
            this.burCode = burCode;
            this.publicCode = publicCode;
            this.isCanAddPeople = isCanAddPeople;
      }
}
