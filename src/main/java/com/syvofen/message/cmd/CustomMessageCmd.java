/*
 * Enumerates the command strings of pushed custom messages, four in all, each constant keeping its
 * wire string for lookup by getOfCmd and output by getCmd.
 */
package com.syvofen.message.cmd;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 推送消息指令枚举类
 */

public enum CustomMessageCmd {

    /**
     * 门锁通道变化
     */
    DoorChannelChange("doorChannelChange"),

    // 门禁开门状态通知
    NoticeDoorStateLC("noticeDoorStateLC"),

    //添加房屋通知
    AddHouse("hasNewHouse"),

    //删除房屋通知
    DeleteHouse("deleteHouse");

    private String cmd;

    CustomMessageCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Linear scan over values(). An empty input, or one that matches no constant, yields null, so
     * callers must check the result.
     */
    public static CustomMessageCmd getOfCmd(String cmd){
        if (StringUtils2.isEmpty(cmd)) { return null;}
        for (CustomMessageCmd value : CustomMessageCmd.values()) {
            if (StringUtils2.equals(value.getCmd(), cmd)) {
                return value;
            }
        }
        return null;
    }

    public String getCmd() {
        return cmd;
    }
}
