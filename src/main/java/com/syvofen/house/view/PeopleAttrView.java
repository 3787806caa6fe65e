/*
 * Callbacks for a people attribute screen: opening the list for a house, building and member type,
 * showing attributes per type, and reporting load or attribute errors.
 */
package com.syvofen.house.view;

import android.content.Context;

import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;

import java.util.List;

public interface PeopleAttrView {
    void showAttrList(String houseId, String buildId, int memberType);

    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> data);

    void showLoadError(String error);

    void showAttrError(String error);

    void dismissLoading();

    void showToast(String message);

    Context getContext();

}
