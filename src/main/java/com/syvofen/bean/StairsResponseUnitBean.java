/*
 * Holds one element of StairsResponseBean's dchList: unit and dch ids, owner name and phone, the
 * fnum and type values, and its own dlist of StairsResponseFloorBean entries, forming the middle
 * level of that three-level structure.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  楼栋列表 里面的 元素
 */
public class StairsResponseUnitBean implements Serializable {

	/**
	 * 单元id
	 */
	private long buId;

	private String fnum;

	/**
	 * 楼层列表信息
	 */
	private List<StairsResponseFloorBean> dlist;

	/**
	 * 业主名称
	 */
	private String pname;

	/**
	 * 电话
	 */
	private String mobile;


	/**
	 * 楼栋号
	 */
	private String dchName;

	/**
	 * id and type are ints while buId and dchId are longs, so id cannot hold values outside the
	 * int range.
	 */
	private int id;

	/**
	 * 楼栋id
	 */
	private long dchId;

	private int type;

	public long getBuId() {
		return buId;
	}

	public long getDchId() {
		return dchId;
	}

	public String getDchName() {
		return dchName;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
	 */
	public List<StairsResponseFloorBean> getDlist() {
		return dlist;
	}

	public String getFnum() {
		return fnum;
	}

	public int getId() {
		return id;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPname() {
		return pname;
	}

	public int getType() {
		return type;
	}

	public void setBuId(long buId) {
		this.buId = buId;
	}

	public void setDchId(long dchId) {
		this.dchId = dchId;
	}

	public void setDchName(String dchName) {
		this.dchName = dchName;
	}

	public void setDlist(List<StairsResponseFloorBean> dlist) {
		this.dlist = dlist;
	}

	public void setFnum(String fnum) {
		this.fnum = fnum;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints the nested dlist through each floor bean's toString; StairsResponseFloorBean
		// declares none, so those entries appear in Object's default form.
		return "StairsResponseUnitBean{" +
				"buId=" + buId +
				", fnum='" + fnum + '\'' +
				", dlist=" + dlist +
				", pname='" + pname + '\'' +
				", mobile='" + mobile + '\'' +
				", dchName='" + dchName + '\'' +
				", id=" + id +
				", dchId=" + dchId +
				", type=" + type +
				'}';
	}
}
