/*
 * Contract a screen implements so callers can show progress, toasts and messages and get a
 * Context.
 */
package com.syvofen.base.view;

import android.content.Context;

public interface BaseView {
    void showProgress();

    void showToast(String text);

    Context getContext4();

    /**
     * 显示消息
     *
     * @param message
     */
    void showMessage(String message);

}
