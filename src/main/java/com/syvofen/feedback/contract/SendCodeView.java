/*
 * Progress and result callbacks for sending a verification code, with display messages.
 */
package com.syvofen.feedback.contract;

public interface SendCodeView {

	void showProgress();

	void hideProgress();
	
	void showSendError(String msg);
	
	void showSendSuccess(String msg);
}
