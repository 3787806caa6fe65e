/*
 * Holds one fee item's balance with its fee name and term id. The balance is a double, so amounts
 * carry binary floating-point rounding.
 */
package com.syvofen.bean.property;

import java.io.Serializable;

public class RechargeBalance implements Serializable {

	private double balance;
	private String feeName;
	private int termId;

	public double getBalance() {
		return balance;
	}

	public String getFeeName() {
		return feeName;
	}

	public int getTermId() {
		return termId;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}

	public void setTermId(int termId) {
		this.termId = termId;
	}

}
