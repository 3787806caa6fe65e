/*
 * Presenter actions that load one page of open records and run the state check.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.listener.DestroyListener;

public interface DoorRecordView extends DestroyListener {

    void loadRecords(int pageIndex, boolean progress);

    void checkDoorState();

}
