/*
 * Receives parking unit results or an error message from ParkingPresenterImpl.
 */
package com.syvofen.module.lockcar;

import com.syvofen.bean.ResidentialBean;

import java.util.List;

interface ResidentialView {
    void showParkingList(List<ResidentialBean> residentialBeans);

    void showError(String msg);
}
