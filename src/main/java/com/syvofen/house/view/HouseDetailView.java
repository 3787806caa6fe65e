/*
 * Callbacks for a house detail screen: loading dismissal, toasts, errors and the house id.
 */
package com.syvofen.house.view;

import android.content.Context;

public interface HouseDetailView {
    void dismissLoading();

    void showToast(String message);

    Context getContext();

    void showError(String message);

    void showHouseDetail(String houseId);
}
