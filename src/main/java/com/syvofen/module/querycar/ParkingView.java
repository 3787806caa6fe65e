/*
 * Receives ChoiceParkingPresenter's parsed parking list or its transport-failure call.
 */
package com.syvofen.module.querycar;

import com.syvofen.bean.ParkBean;

import java.util.List;

public interface ParkingView {

    void onParkingFailed(String msg);

    void showParkingList(List<ParkBean> parkBeens);

}
