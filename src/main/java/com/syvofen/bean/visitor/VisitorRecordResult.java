/*
 * Holds the outcome of a visitor registration as strings ready to show. JSONField maps the
 * lowercase keys qrcodeMsg, qrcodeUrl and smsMsg onto fields whose names begin in capitals.
 * codeExists checks the code through StringUtils2.isEmptyText, and getTime joins the begin and
 * valid dates into one range string.
 */
package com.syvofen.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

public class VisitorRecordResult implements Serializable {

	private String beginDate;

	private String carPlate;

	private String code;

	private String mobile;

	private String punitName;

	/**
	 * The annotation keeps the JSON key in lowercase while the field starts with capitals.
	 */
	@JSONField(name = "qrcodeMsg")
	private String QRCodeMsg;

	@JSONField(name = "qrcodeUrl")
	private String QRCodeUrl;

	@JSONField(name = "smsMsg")
	private String SMSMsg;

	private boolean showRecord;

	private String validDate;

	/**
	 * Returns the negation of StringUtils2.isEmptyText(code), so the result depends on how that
	 * helper treats null and blank text.
	 */
	public boolean codeExists() {
		return !StringUtils2.isEmptyText(code);
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public String getCode() {
		return code;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPunitName() {
		return punitName;
	}

	public String getQRCodeMsg() {
		return QRCodeMsg;
	}

	public String getQRCodeUrl() {
		return QRCodeUrl;
	}

	public String getSMSMsg() {
		return SMSMsg;
	}

	/**
	 * Joins the two stored strings with " 至 " between them, e.g. A and B give A 至 B. Java string
	 * concatenation turns a null side into the text null.
	 */
	public String getTime() {
		return beginDate + " 至 " + validDate;
	}

	public String getValidDate() {
		return validDate;
	}

	public boolean isShowRecord() {
		return showRecord;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setCarPlate(String carPlate) {
		this.carPlate = carPlate;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPunitName(String punitName) {
		this.punitName = punitName;
	}

	public void setQRCodeMsg(String qrCodeMsg) {
		QRCodeMsg = qrCodeMsg;
	}

	public void setQRCodeUrl(String qrCodeUrl) {
		QRCodeUrl = qrCodeUrl;
	}

	public void setSMSMsg(String smsMsg) {
		SMSMsg = smsMsg;
	}

	public void setShowRecord(boolean showRecord) {
		this.showRecord = showRecord;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

}
