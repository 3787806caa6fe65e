/*
 * View contract that receives either the loaded door channel list or an error message.
 */
package com.syvofen.door.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.doorchannel.DoorChannel;

import java.util.List;

public interface DoorChannelView extends BaseView{
    void showError(String msg);

    void showDoorChannels(List<DoorChannel> data);
}
