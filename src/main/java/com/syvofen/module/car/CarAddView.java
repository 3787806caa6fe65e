package com.syvofen.module.car;

import com.syvofen.bean.BaseBean;

/**
 * Callbacks for adding a car to the user list or to a car pool.
 */
public interface CarAddView {
    void onAddCarSuccess();//添加车辆
    void onAddCarToPoolSuccess(BaseBean baseBean);
    void onAddCarFailure(String msg);
}
