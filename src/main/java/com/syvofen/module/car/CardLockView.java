/*
 * Results of CardLockPresenter: one success callback per lock method, plus errors.
 */
package com.syvofen.module.car;

public interface CardLockView {
    void onCardLock1Success();
    void onCardLock2Success();
    void onError(String msg);
}
