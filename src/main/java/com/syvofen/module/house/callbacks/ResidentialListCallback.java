/*
 * Receives either a loaded list of ResidentialBean items or an error message as text.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.ResidentialBean;

import java.util.List;

public interface ResidentialListCallback {
    void onResidentialsLoaded(List<ResidentialBean> residentials);
    void onError(String message);
}
