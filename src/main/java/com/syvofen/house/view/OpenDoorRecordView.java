/*
 * View contract for door opening records: it shows the list or an error and toggles an empty
 * state.
 */
package com.syvofen.house.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.house.HouseOpenDoorRecord;

import java.util.List;

public interface OpenDoorRecordView extends BaseView {
    void showOpenRecords(List<HouseOpenDoorRecord> beans);

    void showRecordError(String message);

    void showEmpty();

    void hideEmpty();
}
