/*
 * Enumerates eight person-attribute kinds. Each one carries an int code (1 to 8, in declaration
 * order) and a Chinese hint asking the user to select that attribute.
 */
package com.syvofen.bean;

/**
 * 人员属性类型
 */
public enum PeopleAttrType {

	CardType(1,"请选择证件类型"),
	Nationality(2,"请选择国籍"),
	Nation(3,"请选择民族"),
	HouseType(4,"请选择居住类别"),
	PeopleCategory(5,"请选择人口类别"),
	HouseSepState(6,"请选择人户分离情况"),
	Gender(7,"请选择性别"),
	PeopleType(8,"请选择人员类型");


	private int val;
	private String hint;
	PeopleAttrType(int val, String hint) {
		this.val = val;
		this.hint = hint;
	}
	public String getHint() {
		return hint;
	}

	public int getVal() {
		return val;
	}
}
