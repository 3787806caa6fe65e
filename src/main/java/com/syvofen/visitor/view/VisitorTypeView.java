/*
 * View contract that shows a house list and visitor types, or a failure result string.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.VisitorTypeBean;

import java.util.List;

public interface VisitorTypeView extends BaseView {

    void showHouses(List<NewHouseBean.House> houses);

    void showVisitorTypes(List<VisitorTypeBean> visitorCodeTypeBeans);

    void onFailure(String result);
}
