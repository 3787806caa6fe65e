/*
 * Empty type that OpenDoorPresenterImpl accepts in its constructor.
 */
package com.syvofen.module.door.view;

public interface DoorView {

}
