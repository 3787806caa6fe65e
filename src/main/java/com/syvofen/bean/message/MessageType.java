/*
 * Pairs each message type constant with the integer that Message.getMessageType matches against
 * msgTypeId.
 */
package com.syvofen.bean.message;

public enum MessageType {
	WorkOrder(3), ReleaseArticle(10), VisitorCheck(13), MemberRegResult(14), MemberCheck(15);
	private int val;

	private MessageType(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}
}
