/*
 * Holds a push notification's text and a custom string; the two-argument constructor takes text
 * first, then custom.
 */
package com.syvofen.bean.message;

public class PushMessage {
	private String custom;
	private String text;

	public String getCustom() {
		return custom;
	}

	public String getText() {
		return text;
	}

	public void setCustom(String custom) {
		this.custom = custom;
	}

	public void setText(String text) {
		this.text = text;
	}

	public PushMessage() {
	}

	public PushMessage(String text, String custom) {
		this.text = text;
		this.custom = custom;
	}
}
