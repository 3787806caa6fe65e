/*
 * Callbacks for a screen that selects people attributes: the attribute list for one type, a house
 * detail id, and loading, toast and error signals.
 */
package com.syvofen.house.view;

import android.content.Context;

import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;

import java.util.List;

public interface AttrSelectView {
    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> data);

    void showHouseDetail(String houseId);

    void showAttrError(String error);

    void dismissLoading();

    void showToast(String message);

    Context getContext();

    void showError(String message);
}
