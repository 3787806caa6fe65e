/*
 * Holds a reply that lists units, each a StairsResponseUnitBean with its own floor list. It also
 * carries an admin flag, a punitId, and a fee-reminder state with its message. The three
 * is-methods classify opState against the private constants.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询楼层列表的接口返回
 */
public class StairsResponseBean implements Serializable {

	/**
	 * The opState codes are 0 for none, 1 for reminder and 2 for forced; any other value makes
	 * isNone, isTipPayFee and isForcePayFee all return false.
	 */
	private static final int OP_STATE_NONE = 0;
	private static final int OP_STATE_TIP_PAY_FEE = 1;
	private static final int OP_STATE_FORCE_PAY_FEE = 2;

	/**
	 * 楼层列表信息
	 */
	private List<StairsResponseUnitBean> dchList;

	/**
	 * 是否管理员 1=是，0=否
	 */
	private int isAdmin;

	private String punitId;

	private int opState;//0：关闭  1：账单提醒打开  2：强制打开

	private String remindMsg;//账单提醒信息

	public List<StairsResponseUnitBean> getDchList() {
		return dchList;
	}

	public int getIsAdmin() {
		return isAdmin;
	}

	public int getOpState() {
		return opState;
	}

	public String getPunitId() {
		return punitId;
	}

	public String getRemindMsg() {
		return remindMsg;
	}

	public boolean isForcePayFee(){
		return opState == OP_STATE_FORCE_PAY_FEE;
	}

	public boolean isNone(){
		return opState == OP_STATE_NONE;
	}

	public boolean isTipPayFee(){
		return opState == OP_STATE_TIP_PAY_FEE;
	}

	public void setDchList(List<StairsResponseUnitBean> dchList) {
		this.dchList = dchList;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
	}

	public void setOpState(int opState) {
		this.opState = opState;
	}

	public void setPunitId(String punitId) {
		this.punitId = punitId;
	}

	public void setRemindMsg(String remindMsg) {
		this.remindMsg = remindMsg;
	}

	@Override
	public String toString() {
		// Only punitId, isAdmin and dchList are printed; opState and remindMsg do not appear.
		return "StairsResponseBean{" +
				"punitId='" + punitId + '\'' +
				", isAdmin=" + isAdmin +
				", dchList=" + dchList +
				'}';
	}
}
