/*
 * Describes one entry in a unit's list: its display name, id, two BLE MAC strings, serial number
 * and a selection flag, all stored and returned unchanged.
 */
package com.syvofen.bean;

import java.io.Serializable;

/**
 * 门禁楼层列表
 */
public class StairsResponseFloorBean implements Serializable {

	/**
	 * 门禁机 bleMac
	 */
	private String bleMac;

	/**
	 * 设备的bleMac
	 */
	private String deviceBleMac;

	/**
	 * 显示名称 比如：一号梯1楼
	 */
	private String dname;

	/**
	 * 门禁id
	 */
	private long id;

	/**
	 * 是否选中
	 */
	private boolean isSelected;

	/**
	 * 门禁机 sn
	 */
	private String sn;

	public String getBleMac() {
		return bleMac;
	}

	public String getDeviceBleMac() {
		return deviceBleMac;
	}

	public String getDname() {
		return dname;
	}

	public long getId() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	/**
	 * The field is named isSelected, but the accessor pair isSelected/setSelected gives the bean
	 * property the name selected; it defaults to false.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setBleMac(String bleMac) {
		this.bleMac = bleMac;
	}

	public void setDeviceBleMac(String deviceBleMac) {
		this.deviceBleMac = deviceBleMac;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}
}
