/*
 * Contract for loading door channels, with teardown inherited from DestroyListener.
 */
package com.syvofen.door.view;

import com.syvofen.base.listener.DestroyListener;

public interface DoorChannelPresenter extends DestroyListener{
    void loadDoorChannels(String punitid, String houseid);
}
