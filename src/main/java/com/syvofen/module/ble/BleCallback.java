/*
 * Reports an add-house request's result: returned beans, or a failure message.
 */
package com.syvofen.module.ble;

import com.syvofen.db.bean.GuardMacBean;

import java.util.List;

public interface BleCallback {

    void onAddHouseSuccess(List<GuardMacBean> data);

    void onAddHouseFailure(String msg);

}
