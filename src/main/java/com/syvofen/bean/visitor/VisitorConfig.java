/*
 * Holds visitor settings read by fastjson, whose JSONField names map the keys vcountLimit,
 * vdayLimit and ruShowOutConfirm onto shorter field names. showOutConfirm() reads its int as a
 * boolean.
 */
package com.syvofen.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;

public class VisitorConfig {
	@JSONField(name = "vcountLimit")
	private int countLimit;

	@JSONField(name = "vdayLimit")
	private int dayLimit;

	@JSONField(name = "ruShowOutConfirm")
	private int showOutConfirm;

	public int getCountLimit() {
		return countLimit;
	}

	public int getDayLimit() {
		return dayLimit;
	}

	public int getShowOutConfirm() {
		return showOutConfirm;
	}

	public void setCountLimit(int countLimit) {
		this.countLimit = countLimit;
	}

	public void setDayLimit(int dayLimit) {
		this.dayLimit = dayLimit;
	}

	public void setShowOutConfirm(int showOutConfirm) {
		this.showOutConfirm = showOutConfirm;
	}

	/**
	 * True only when the stored value is 1.
	 */
	public boolean showOutConfirm() {
		return showOutConfirm == 1;
	}

}
