/*
 * Progress and outcome callbacks for the phone-number change request, each outcome carrying a
 * message.
 */
package com.syvofen.feedback.contract;

public interface ModifyMobileView {

	void showProgress();

	void dismissLoading2();
	
	void showModifyError(String msg);
	
	void showModifySuccess(String msg);
}
