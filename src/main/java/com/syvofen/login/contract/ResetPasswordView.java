/*
 * Callbacks ResetPasswordPresenter uses to report SMS, reset success, or errors.
 */
package com.syvofen.login.contract;

/**
 * 忘记密码页：验证码已发送、重置成功、出错
 */
public interface ResetPasswordView {

    void onSmsSent();

    void onResetSuccess();

    void showError(String error);
}
