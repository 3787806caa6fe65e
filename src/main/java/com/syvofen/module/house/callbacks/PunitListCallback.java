/*
 * Receives a loaded list of PunitBeanNew items or a CommonBean, or else an error or warning
 * message as text.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.CommonBean;
import com.syvofen.bean.PunitBeanNew;

import java.util.List;

public interface PunitListCallback {
    void onPunitsLoaded(List<PunitBeanNew> punits);
    void onCommonLoaded(CommonBean common);
    void onError(String message);
    void onWarning(String message);
}
