/*
 * Presenter actions that load the user's doors and open one of them remotely.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.listener.DestroyListener;

public interface DoorListView extends DestroyListener {

    void loadAuthDoors(boolean progress);

    void openAuthDoor(String doorName, String scName, String doorSn);

}
