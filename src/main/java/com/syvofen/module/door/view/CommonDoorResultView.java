/*
 * View callbacks for a finished common-key add or remove, echoing back the list position.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.door.AuthDoor;

public interface CommonDoorResultView extends BaseView {

    void onCommonDoorRemoved(int position, AuthDoor door);

    void onCommonDoorAdded(int position, AuthDoor door);

}
