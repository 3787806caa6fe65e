/*
 * Asks for a verification code to be sent to the given mobile number.
 */
package com.syvofen.feedback.contract;

public interface SendCodePresenter {
	void sendCode(String mobile);
}
