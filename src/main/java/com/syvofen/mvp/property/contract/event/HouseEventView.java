/*
 * View contract for events: it shows loading, receives a page of parsed events or an error text,
 * and ends a refresh.
 */
package com.syvofen.mvp.property.contract.event;

import com.syvofen.bean.house.HouseEvent;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseEventView extends BaseView {
    void showLoading();
    void finishRefresh();
    void showError(String error);
    void showEvents(List<HouseEvent> data);

}
