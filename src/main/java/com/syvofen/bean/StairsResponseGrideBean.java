/*
 * Pairs a floor label with a selection flag that starts false; unlike the other Stairs beans, it
 * is not Serializable.
 */
package com.syvofen.bean;

public class StairsResponseGrideBean {

	private String floor;
	private boolean isSelected;

	public String getFloor() {
		return floor;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public String toString() {
		return "StairsResponseGrideBean{" +
				"floor='" + floor + '\'' +
				", isSelected=" + isSelected +
				'}';
	}
}
