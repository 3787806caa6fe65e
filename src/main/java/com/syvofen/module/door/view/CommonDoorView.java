/*
 * Presenter actions that add a door to or remove one from common keys, with teardown through
 * DestroyListener.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.door.AuthDoor;

public interface CommonDoorView extends DestroyListener {

    void addCommonDoor(int position, AuthDoor doorSn);

    void removeCommonDoor(int position, AuthDoor doorSn);

}
