package com.syvofen.bean.property;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a recharge history as a list of Log entries plus one Info with recharge and offset totals.
 * Info and Log are inner, not static, classes, so code that creates one directly needs an
 * enclosing RechargeRecord, as in record.new Log(). Both implement Serializable, and serializing
 * one also writes its hidden link to the outer instance, which is Serializable here too.
 */
public class RechargeRecord implements Serializable {

	public class Info implements Serializable {
		private double offsetMoney;

		private double rechargeMoney;

		public double getOffsetMoney() {
			return offsetMoney;
		}

		public double getRechargeMoney() {
			return rechargeMoney;
		}

		public void setOffsetMoney(double offsetMoney) {
			this.offsetMoney = offsetMoney;
		}

		public void setRechargeMoney(double rechargeMoney) {
			this.rechargeMoney = rechargeMoney;
		}

	}

	/**
	 * One history entry; busiType is an uninterpreted int and date is kept as a raw long with no
	 * formatting.
	 */
	public class Log implements Serializable {
		private int busiType;

		private long date;

		private String feeName;

		private double money;

		public int getBusiType() {
			return busiType;
		}

		public long getDate() {
			return date;
		}

		public String getFeeName() {
			return feeName;
		}

		public double getMoney() {
			return money;
		}

		public void setBusiType(int busiType) {
			this.busiType = busiType;
		}

		public void setDate(long date) {
			this.date = date;
		}

		public void setFeeName(String feeName) {
			this.feeName = feeName;
		}

		public void setMoney(double money) {
			this.money = money;
		}

	}

	private List<Log> logList;

	/**
	 * Totals for the whole record, stored apart from logList and not computed from it.
	 */
	private Info statMap;

	public List<Log> getLogList() {
		return logList;
	}

	public Info getStatMap() {
		return statMap;
	}

	public void setLogList(List<Log> logList) {
		this.logList = logList;
	}

	public void setStatMap(Info statMap) {
		this.statMap = statMap;
	}

}
