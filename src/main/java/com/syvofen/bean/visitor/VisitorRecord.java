/*
 * Holds one visitor record as a serializable bean with plain accessors for every field. Its two
 * derived getters are isValid, which reads the valid flag, and getExpireTime. That method formats
 * beginDate and invalidDate with StringTimeUtils.formatMonthDayTime and joins the two strings. The
 * class has no JSONField annotations, so any mapping uses the field names as written.
 */
package com.syvofen.bean.visitor;

import com.syvofen.util2.StringTimeUtils;

import java.io.Serializable;

public class VisitorRecord implements Serializable {

	/**
	 * Kept as a long, unlike the int createDate and invalidDate.
	 */
	private long beginDate;
	private int buId;
	private String buName;
	private int bueId;
	private int burId;
	private String burName;
	private String code;
	/**
	 * Stored as an int, so it holds values only up to 2147483647, while beginDate and validDate
	 * are longs.
	 */
	private int createDate;
	private String createName;
	private int createRuid;
	private int createType;
	private int createUid;
	private int dayLimit;
	private String faceImg;
	private int fromType;
	private int id;
	/**
	 * An int like createDate; getExpireTime widens it to long before formatting.
	 */
	private int invalidDate;
	/**
	 * Declared as Object, so the getter returns whatever value was set and callers must cast or
	 * call toString.
	 */
	private Object invalidName;
	private int invalidUid;
	private String note;
	private int peopleId;
	private int peopleNum;
	private String pname;
	private int punitId;
	private String qrcodeMsg;
	private String qrcodeUrl;
	private int regType;
	private int ruid;
	private String smsMsg;
	/**
	 * Raw int with no helper methods; callers compare its values themselves.
	 */
	private int state;
	/**
	 * Int flag read by isValid; the setter accepts any value.
	 */
	private int valid;
	private int validCount;
	/**
	 * A long that no derived getter reads; getExpireTime uses invalidDate instead.
	 */
	private long validDate;
	private String vmobile;
	private String vname;
	private String vplateNum;
	private int vtId;
	private String vtName;

	public long getBeginDate() {
		return beginDate;
	}
	public int getBuId() {
		return buId;
	}
	public String getBuName() {
		return buName;
	}

	public int getBueId() {
		return bueId;
	}
	public int getBurId() {
		return burId;
	}
	public String getBurName() {
		return burName;
	}
	public String getCode() {
		return code;
	}
	public int getCreateDate() {
		return createDate;
	}
	public String getCreateName() {
		return createName;
	}
	public int getCreateRuid() {
		return createRuid;
	}
	public int getCreateType() {
		return createType;
	}
	public int getCreateUid() {
		return createUid;
	}
	public int getDayLimit() {
		return dayLimit;
	}
	/**
	 * Builds begin and end text as formatMonthDayTime(beginDate), then a hyphen with no spaces,
	 * then formatMonthDayTime(invalidDate). Formatted strings A and B give A-B, and the exact text
	 * of each side comes from StringTimeUtils.
	 */
	public String getExpireTime() {
		return StringTimeUtils.formatMonthDayTime(beginDate)+"-"+StringTimeUtils.formatMonthDayTime(invalidDate);
	}
	public String getFaceImg() {
		return faceImg;
	}
	public int getFromType() {
		return fromType;
	}
	public int getId() {
		return id;
	}
	public int getInvalidDate() {
		return invalidDate;
	}
	public Object getInvalidName() {
		return invalidName;
	}
	public int getInvalidUid() {
		return invalidUid;
	}
	public String getNote() {
		return note;
	}
	public int getPeopleId() {
		return peopleId;
	}
	public int getPeopleNum() {
		return peopleNum;
	}
	public String getPname() {
		return pname;
	}
	public int getPunitId() {
		return punitId;
	}
	public String getQrcodeMsg() {
		return qrcodeMsg;
	}
	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public int getRegType() {
		return regType;
	}

	public int getRuid() {
		return ruid;
	}
	public String getSmsMsg() {
		return smsMsg;
	}

	public int getState() {
		return state;
	}

	public int getValid() {
		return valid;
	}

	public int getValidCount() {
		return validCount;
	}

	public long getValidDate() {
		return validDate;
	}

	public String getVmobile() {
		return vmobile;
	}

	public String getVname() {
		return vname;
	}

	public String getVplateNum() {
		return vplateNum;
	}

	public int getVtId() {
		return vtId;
	}

	public String getVtName() {
		return vtName;
	}

	/**
	 * Only 1 is valid; 0, which is also the unset default, or any other number gives false.
	 */
	public boolean isValid(){
		return valid==1;
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public void setBuId(int buId) {
		this.buId = buId;
	}

	public void setBuName(String buName) {
		this.buName = buName;
	}

	public void setBueId(int bueId) {
		this.bueId = bueId;
	}

	public void setBurId(int burId) {
		this.burId = burId;
	}

	public void setBurName(String burName) {
		this.burName = burName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreateDate(int createDate) {
		this.createDate = createDate;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setCreateRuid(int createRuid) {
		this.createRuid = createRuid;
	}

	public void setCreateType(int createType) {
		this.createType = createType;
	}

	public void setCreateUid(int createUid) {
		this.createUid = createUid;
	}

	public void setDayLimit(int dayLimit) {
		this.dayLimit = dayLimit;
	}

	public void setFaceImg(String faceImg) {
		this.faceImg = faceImg;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Takes an int, matching the field, even though beginDate takes a long.
	 */
	public void setInvalidDate(int invalidDate) {
		this.invalidDate = invalidDate;
	}

	public void setInvalidName(Object invalidName) {
		this.invalidName = invalidName;
	}

	public void setInvalidUid(int invalidUid) {
		this.invalidUid = invalidUid;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPeopleId(int peopleId) {
		this.peopleId = peopleId;
	}

	public void setPeopleNum(int peopleNum) {
		this.peopleNum = peopleNum;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public void setPunitId(int punitId) {
		this.punitId = punitId;
	}

	public void setQrcodeMsg(String qrcodeMsg) {
		this.qrcodeMsg = qrcodeMsg;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public void setRegType(int regType) {
		this.regType = regType;
	}

	public void setRuid(int ruid) {
		this.ruid = ruid;
	}

	public void setSmsMsg(String smsMsg) {
		this.smsMsg = smsMsg;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setValid(int valid) {
		this.valid = valid;
	}

	public void setValidCount(int validCount) {
		this.validCount = validCount;
	}

	public void setValidDate(long validDate) {
		this.validDate = validDate;
	}

	public void setVmobile(String vmobile) {
		this.vmobile = vmobile;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	public void setVplateNum(String vplateNum) {
		this.vplateNum = vplateNum;
	}

	public void setVtId(int vtId) {
		this.vtId = vtId;
	}

	public void setVtName(String vtName) {
		this.vtName = vtName;
	}

}
