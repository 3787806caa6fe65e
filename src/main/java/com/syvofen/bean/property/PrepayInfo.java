/*
 * Bundles prepayment data for a view: a single Info with a unit name, and lists of House, Notice
 * and Term entries. The nested types are static beans. Term.format is the only logic, and it
 * reduces a term list to its fee names for display-style use. The list getters return the stored
 * references, and each list stays null until its setter runs.
 */
package com.syvofen.bean.property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预缴费信息
 * 
 */

public class PrepayInfo implements Serializable {

	public static class Info implements Serializable {
		private String unitName;

		public String getUnitName() {
			return unitName;
		}

		public void setUnitName(String unitName) {
			this.unitName = unitName;
		}
	}

	/**
	 * Plain holder whose buId, burId, hinfo and peopleId pass through unchanged.
	 */
	public static class House implements Serializable {
		private int buId;

		private int burId;

		private String hinfo;

		private int peopleId;

		public int getBuId() {
			return buId;
		}

		public int getBurId() {
			return burId;
		}

		public String getHinfo() {
			return hinfo;
		}

		public int getPeopleId() {
			return peopleId;
		}

		public void setBuId(int buId) {
			this.buId = buId;
		}

		public void setBurId(int burId) {
			this.burId = burId;
		}

		public void setHinfo(String hinfo) {
			this.hinfo = hinfo;
		}

		public void setPeopleId(int peopleId) {
			this.peopleId = peopleId;
		}

	}

	/**
	 * Holds a notice's id, title and detail URL without any checks.
	 */
	public static class Notice implements Serializable {
		private String detailUrl;
		private int id;
		private String title;

		public String getDetailUrl() {
			return detailUrl;
		}

		public int getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public void setDetailUrl(String detailUrl) {
			this.detailUrl = detailUrl;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

	public static class Term implements Serializable {
		private String feeName;

		private int termId;

		/**
		 * Returns a new list that is never null: a null or empty input gives an empty list,
		 * otherwise the fee names follow input order, e.g. terms named A and B give [A, B]. A null
		 * feeName is added as a null entry, and a null element in the list throws
		 * NullPointerException at getFeeName.
		 */
		public static List<String> format(List<Term> list) {
			if (null == list || list.isEmpty()) {
				return new ArrayList<>();
			}
			List<String> fList = new ArrayList<>();
			for (Term term : list) {
				fList.add(term.getFeeName());
			}
			return fList;
		}

		public String getFeeName() {
			return feeName;
		}

		public int getTermId() {
			return termId;
		}

		public void setFeeName(String feeName) {
			this.feeName = feeName;
		}

		public void setTermId(int termId) {
			this.termId = termId;
		}

	}

	private Info baseMap;

	private List<House> houseList;

	private List<Notice> noticeList;

	/**
	 * Raw terms; pass them to Term.format to get the fee-name strings.
	 */
	private List<Term> termList;

	public Info getBaseMap() {
		return baseMap;
	}

	public List<House> getHouseList() {
		return houseList;
	}

	public List<Notice> getNoticeList() {
		return noticeList;
	}

	public List<Term> getTermList() {
		return termList;
	}

	public void setBaseMap(Info baseMap) {
		this.baseMap = baseMap;
	}

	public void setHouseList(List<House> houseList) {
		this.houseList = houseList;
	}

	public void setNoticeList(List<Notice> noticeList) {
		this.noticeList = noticeList;
	}

	public void setTermList(List<Term> termList) {
		this.termList = termList;
	}
}
