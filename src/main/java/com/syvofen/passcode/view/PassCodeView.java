/*
 * Callbacks through which QrCodePresenter drives loading, code display and errors.
 */
package com.syvofen.passcode.view;

public interface PassCodeView {

    void showError(String msg);

    void showQrCode(String urlContent);

    void showLoading();
}
