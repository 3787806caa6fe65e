/*
 * Holds one monitoring channel's id, name, live URL, picture URL, live time and online flag as a
 * serializable bean with plain accessors. isOnline is its only derived value.
 */
package com.syvofen.bean.monitoring;

import java.io.Serializable;

public class MonitoringVideo implements Serializable {

	private String channelName;
	private int id;
	private int liveTime;
	private String liveUrl;
	/**
	 * Raw int flag kept beside the boolean view in isOnline; getOnline returns it unchanged.
	 */
	private int online;
	private String picUrl;

	public String getChannelName() {
		return channelName;
	}

	public int getId() {
		return id;
	}

	public int getLiveTime() {
		return liveTime;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public int getOnline() {
		return online;
	}

	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * Only 1 counts as online; 0, which is also the unset default, or any other value gives false.
	 */
	public boolean isOnline() {
		return online == 1;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLiveTime(int liveTime) {
		this.liveTime = liveTime;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

}
