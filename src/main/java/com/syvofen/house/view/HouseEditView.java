/*
 * View contract for editing a house, reporting save success or edit errors.
 */
package com.syvofen.house.view;

import com.syvofen.base.view.BaseView;

public interface HouseEditView extends BaseView{

    void showSaveSuccess(String message);

    void showEditError(String message);
}
