/*
 * Dispatches a raw JSON push string. Every message first goes to the door-push handler. When the
 * message also carries a known "cmd", its "data" payload drives EventBus posts for door-channel
 * changes, house add and remove, and elevator results. For AddHouse with no unit set, it also
 * fills in and saves the cached user. All parsing and handling errors are caught and printed, so a
 * bad message never reaches the caller.
 */
package com.syvofen.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.App;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.syvofen.bean.EventHome;
import com.syvofen.bean.EventStairs.EventOpenLadderByNet;
import com.syvofen.bean.EventStairs.OpenLadderTypeByNet;
import com.syvofen.bean.OpenLadderState;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.message.cmd.CustomMessageCmd;
import com.syvofen.message.data.CustomMessageData;
import com.meltevel.community.common.util.Utils;
import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.door.OpenDoorAs;
import com.meltevel.door.bean.OpenDoorMessage;

import org.greenrobot.eventbus.EventBus;

public class CustomMessageHandler implements IMessageHandler {

    /**
     * Keys of the top-level push JSON: the command name and its nested payload, which is read as a
     * string.
     */
    private static final String EXTRA_CMD = "cmd";
    private static final String EXTRA_DATA = "data";

    public void handle(String msg) {

        try {
            // 开锁消息推送
            OpenDoorMessage openDoorMessage = JSON.parseObject(msg, OpenDoorMessage.class);
            OpenDoorAs.handleDoorPush(openDoorMessage);

            JSONObject jsonObject = JSON.parseObject(msg);
            // Input that parses to no object, or that has no cmd key, stops here after the door
            // handling above.
            if (jsonObject == null || !jsonObject.containsKey(EXTRA_CMD))
                return;
            Logger.info("handle push message: " + msg);
            String cmd = jsonObject.getString(EXTRA_CMD);
            CustomMessageCmd customMessageCmd = CustomMessageCmd.getOfCmd(cmd);
            // Commands with no matching constant are ignored.
            if (customMessageCmd == null)
                return;
            // The payload is a JSON string inside the message. When "data" is absent, data is
            // null, which AddHouse and DeleteHouse guard against.
            CustomMessageData data = JSON.parseObject(jsonObject.getString(EXTRA_DATA), CustomMessageData.class);

            switch (customMessageCmd) {
                case DoorChannelChange:
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHANNEL_CHANGE));
                    break;

                case AddHouse:
                    User user = App.getInstance().getUser();
                    if(data != null && user != null) {
                        String punitId = user.getPunitId();
                        // A punitId that is empty or "0" means the user has no unit yet. In that
                        // case the pushed unit becomes the current one, building and house info
                        // are cleared, the user is saved, and the events fire with flag 0.
                        // Otherwise only the events are posted, with flag 1, and the cached user
                        // is untouched.
                        if (StringUtils2.isEmpty(punitId) || punitId.equals("0")) {
                            user.setIsHasHouse("1");
                            user.setPunitId(String.valueOf(data.getPunitId()));
                            user.setPunitName(data.getUnitName());
                            user.setBurId("");
                            user.setHinfo("");
                            user.setAddr(data.getAddr());
                            UserManager.getInstance(Utils.getApp()).updateUser(user);
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.GUARD_CHANNEL));
                            String unitName = data.getUnitName();
                            EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ADD_HOME, unitName, 0));
                        } else {
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.GUARD_CHANNEL));
                            String unitName = data.getUnitName();
                            EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ADD_HOME, unitName, 1));
                        }
                    }
                    break;
                case DeleteHouse:
                    // The guard-channel event is posted even when the payload is missing; only the
                    // home-removal event needs the unit name.
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.GUARD_CHANNEL));
                    if (data != null) {
                        String unitName = data.getUnitName();
                        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.DEL_HOME, unitName, 1));
                    }
                    break;
                case NoticeDoorStateLC:
                    // Only state 1 counts as success, and any other state is reported as failure.
                    // Both outcomes go to the ladder listeners with the reply sequence number and
                    // are also posted as an OpenLadderState.
                    if(data != null && data.getState() == 1){
                        // 成功
                        Logger.trace("httpOpenmsg.text=推送乘梯成功");
                        EventBus.getDefault().post(new EventOpenLadderByNet(OpenLadderTypeByNet.LADDER_OK,"NET",data.getSeq()));
                        EventBus.getDefault().post(new OpenLadderState(1,2,1,""));
                        Logger.trace("网络,推送乘梯成功,回复序列号:" + data.getSeq());
                    }else{
                        // 失败
                        Logger.trace("httpOpenmsg.text=推送乘梯失败");
                        EventBus.getDefault().post(new EventOpenLadderByNet(OpenLadderTypeByNet.LADDER_JURISDICTION,"NET",data.getSeq()));
                        EventBus.getDefault().post(new OpenLadderState(1,2,0,""));
                        Logger.trace("网络,推送乘梯失败,回复序列号:" + data.getSeq());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty: messages handled by this class open no screen.
     */
    @Override
    public void toDetail(Context context, Object data) {
    }
}
