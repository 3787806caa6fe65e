/*
 * Declares callbacks for showing one or several photos, progress, messages and toasts, and for
 * supplying a Context through getContext4.
 */
package com.syvofen.people.contract;

import android.content.Context;

/**
 * 住户信息必填项：加载中、必填字段、出错
 */
public interface AttachmentView {

    void showPhoto(String photo);

    void showPhotos(String[] photos);

    void showProgress();

    void showMessage(String msg);

    void showToast(String information);

    Context getContext4();
}
