/*
 * Network operations for opening doors, implemented by OpenDoorPresenterImpl without a view.
 */
package com.syvofen.module.door.view;

import com.meltevel.door.DoorController;
import com.meltevel.door.bean.OpenDoorInfo;

public interface OpenDoorPresenter {
    void uploadOpenDoorInfo(OpenDoorInfo info);
    void openDoor(String doorSn, int ioType);
    void requestCurUnitDoorChannel(DoorController.DoorCallback callback);
}
