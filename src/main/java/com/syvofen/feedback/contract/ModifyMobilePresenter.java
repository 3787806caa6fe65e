/*
 * A single action that submits a new phone number together with its verification code.
 */
package com.syvofen.feedback.contract;

/**
 * 修改认证手机号
 *
 */
public interface ModifyMobilePresenter {
	
	void modifyMobile(String phone, String vcode);

}
