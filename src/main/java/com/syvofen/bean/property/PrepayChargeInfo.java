/*
 * Carries prepayment charge data in two parts: one Info summary with a can-use flag and an unpaid
 * amount, and a list of Template entries with pay, recharge and discount values. Both nested types
 * are static, so they can be built without an outer instance. Info turns its raw int and double
 * into boolean checks. The list getter returns the stored reference, so edits through it change
 * this object.
 */
package com.syvofen.bean.property;

import java.io.Serializable;
import java.util.List;

/**
 * 预缴费信息
 * 
 */
public class PrepayChargeInfo implements Serializable {

	/**
	 * Summary part of the charge data, reached through getBaseMap, which is null until setBaseMap
	 * is called.
	 */
	public static class Info implements Serializable {
		private int isCanUse;

		private double noPayMoney;

		public int getIsCanUse() {
			return isCanUse;
		}

		public double getNoPayMoney() {
			return noPayMoney;
		}

		/**
		 * Strictly positive unpaid money means arrears: 0.0 gives false, 0.01 gives true, and a
		 * negative amount gives false.
		 */
		public boolean isArrears() {
			return noPayMoney > 0;
		}

		/**
		 * Only 1 makes this true; the unset default 0 gives false.
		 */
		public boolean isCanUse() {
			return isCanUse == 1;
		}

		public void setIsCanUse(int isCanUse) {
			this.isCanUse = isCanUse;
		}

		public void setNoPayMoney(double noPayMoney) {
			this.noPayMoney = noPayMoney;
		}
	}

	/**
	 * One entry of templateList; it has no logic, and discountStr is stored apart from discount
	 * rather than built from it.
	 */
	public static class Template implements Serializable {
		private double discount;

		private String discountStr;

		private int id;

		private double payMoney;

		private double reChargeMoney;

		public double getDiscount() {
			return discount;
		}

		public String getDiscountStr() {
			return discountStr;
		}

		public int getId() {
			return id;
		}

		public double getPayMoney() {
			return payMoney;
		}

		public double getReChargeMoney() {
			return reChargeMoney;
		}

		public void setDiscount(double discount) {
			this.discount = discount;
		}

		public void setDiscountStr(String discountStr) {
			this.discountStr = discountStr;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPayMoney(double payMoney) {
			this.payMoney = payMoney;
		}

		public void setReChargeMoney(double reChargeMoney) {
			this.reChargeMoney = reChargeMoney;
		}

	}

	private Info baseMap;

	private List<Template> templateList;

	public Info getBaseMap() {
		return baseMap;
	}

	public List<Template> getTemplateList() {
		return templateList;
	}

	public void setBaseMap(Info baseMap) {
		this.baseMap = baseMap;
	}

	public void setTemplateList(List<Template> templateList) {
		this.templateList = templateList;
	}

}
