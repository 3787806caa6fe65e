/*
 * Callbacks RegistPresenter uses to report SMS, registration success, or errors.
 */
package com.syvofen.login.contract;

/**
 * 注册页：验证码已发送、注册成功、出错
 */
public interface RegistView {

    void onSmsSent();

    void onRegistSuccess();

    void showError(String error);
}
