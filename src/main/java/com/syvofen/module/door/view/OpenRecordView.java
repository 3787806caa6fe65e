/*
 * Screen callbacks for the open-record list, its errors and the completed state check.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.OpenDoorRecord;

import java.util.List;

public interface OpenRecordView extends BaseView {

    void showRecords(List<OpenDoorRecord> openDoorRecordList);

    void showError(String message);

    void onStateChecked();
}
