/*
 * Holds one visitor reservation whose JSON keys are renamed through JSONField: hinfo, vmobile,
 * vname, vplateNum, vtimeBegin and vtype map to info, mobile, name, plateNum, time and type. The
 * state int is read through three boolean checks tied to the STATE constants. stateStr is a
 * separate stored string that is never built from state.
 */
package com.syvofen.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VisitorReservation implements Serializable {

	/**
	 * The three state codes: 1 agree, 0 normal, 2 reject; isAgree, isNormal and isReject compare
	 * state against them.
	 */
	public static final int STATE_AGREE = 1;
	public static final int STATE_NORMAL = 0;
	public static final int STATE_REJECT = 2;
	private int createDate;
	private String faceImg;
	private int id;
	@JSONField(name = "hinfo")
	private String info;
	@JSONField(name = "vmobile")
	private String mobile;
	@JSONField(name = "vname")
	private String name;

	private String note;

	@JSONField(name = "peopleNum")
	private int peopleNum;
	@JSONField(name = "vplateNum")
	private String plateNum;
	private int punitId;

	/**
	 * The unset default 0 equals STATE_NORMAL, so a reservation with no state counts as normal.
	 */
	private int state;

	private String stateStr;

	/**
	 * A long mapped from the vtimeBegin key, while createDate is an int.
	 */
	@JSONField(name = "vtimeBegin")
	private long time;
	@JSONField(name = "vtype")
	private String type;
	private String unitName;

	public int getCreateDate() {
		return createDate;
	}

	public String getFaceImg() {
		return faceImg;
	}

	public int getId() {
		return id;
	}

	public String getInfo() {
		return info;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public int getPeopleNum() {
		return peopleNum;
	}

	public String getPlateNum() {
		return plateNum;
	}

	public int getPunitId() {
		return punitId;
	}

	public int getState() {
		return state;
	}

	public String getStateStr() {
		return stateStr;
	}

	public long getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public String getUnitName() {
		return unitName;
	}

	/**
	 * True only for 1; a state outside 0, 1 and 2, e.g. 5, makes all three checks false.
	 */
	public boolean isAgree() {
		return state == STATE_AGREE;
	}

	public boolean isNormal() {
		return state == STATE_NORMAL;
	}

	/**
	 * True only for 2.
	 */
	public boolean isReject() {
		return state == STATE_REJECT;
	}

	public void setCreateDate(int createDate) {
		this.createDate = createDate;
	}

	public void setFaceImg(String faceImg) {
		this.faceImg = faceImg;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPeopleNum(int peopleNum) {
		this.peopleNum = peopleNum;
	}

	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

	public void setPunitId(int punitId) {
		this.punitId = punitId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

}
