/*
 * Holds one message as a serializable bean whose fields are filled through setters. A few getters
 * derive values from the raw fields. getMessageType turns the numeric msgTypeId into a MessageType
 * constant and keeps it in messageType, so msgTypeId must be set before that first call. isRead
 * reads the int flag as a boolean, and getCreateDateStr passes createDate to
 * StringTimeUtils.formatMonthDayTime.
 */
package com.syvofen.bean.message;

import com.syvofen.util2.StringTimeUtils;

import java.io.Serializable;

public class Message implements Serializable {

	private String content;

	private long createDate;

	private int detailId;

	private String detailUrl;

	private int id;

	private int isRead;

	/**
	 * Cache filled by getMessageType; it has no setter and stays null until a lookup finds a
	 * match.
	 */
	private MessageType messageType;

	private String msgTypeIcon;

	private int msgTypeId;

	private String msgTypeName;

	private String punitId;

	private String title;

	public String getContent() {
		return content;
	}

	public long getCreateDate() {
		return createDate;
	}

	public String getCreateDateStr() {
		return StringTimeUtils.formatMonthDayTime(createDate);
	}

	public int getDetailId() {
		return detailId;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public int getId() {
		return id;
	}

	public int getIsRead() {
		return isRead;
	}

	/**
	 * Scans MessageType values for one whose val equals msgTypeId, e.g. 13 gives VisitorCheck;
	 * with no match, such as 0, it returns null and scans again on the next call. A cached result
	 * is not reset by a later setMsgTypeId.
	 */
	public MessageType getMessageType() {
		if (messageType != null) {
			return messageType;
		}
		for (MessageType type : MessageType.values()) {
			if (type.getVal() == msgTypeId) {
				messageType = type;
				return messageType;
			}
		}
		return messageType;
	}

	public String getMsgTypeIcon() {
		return msgTypeIcon;
	}

	public int getMsgTypeId() {
		return msgTypeId;
	}

	public String getMsgTypeName() {
		return msgTypeName;
	}

	public String getPunitId() {
		return punitId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Only 1 means read; 0 or any other value gives false.
	 */
	public boolean isRead() {
		return isRead == 1;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public void setMsgTypeIcon(String msgTypeIcon) {
		this.msgTypeIcon = msgTypeIcon;
	}

	public void setMsgTypeId(int msgTypeId) {
		this.msgTypeId = msgTypeId;
	}

	public void setMsgTypeName(String msgTypeName) {
		this.msgTypeName = msgTypeName;
	}

	public void setPunitId(String punitId) {
		this.punitId = punitId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
