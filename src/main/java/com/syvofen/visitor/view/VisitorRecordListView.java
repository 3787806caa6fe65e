/*
 * View contract for a visitor record list: it shows the records, a message or an error result, and
 * one record shown alongside a list of houses.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.visitor.VisitorRecord;

import java.util.List;

public interface VisitorRecordListView extends BaseView {

    void showRecordList(List<VisitorRecord> records);

    void showRecordMessage(String message);

    void showRecordError(String result);

    void showRecordWithHouses(VisitorRecord remoteVisitorRecord, List<NewHouseBean.House> houses);
}
