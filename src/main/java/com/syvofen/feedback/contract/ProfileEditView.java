/*
 * Screen callbacks for profile editing: loading text, success and error messages, the loaded user,
 * and a context used for resources and for locating stored users.
 */
package com.syvofen.feedback.contract;

import android.content.Context;

import com.syvofen.db.bean.User;

public interface ProfileEditView {
    void showLoading(String loading);

    void hideLoading();

    void showError(String message);

    void showSuccess(String msg);

    Context getContext();

    void showUser(User user);

    void showLoadError(String msg);
}
