/*
 * Enumerates the command strings carried by notification-bar messages, eleven constants in all,
 * each holding its wire string. getOfCmd turns an incoming string back into a constant and getCmd
 * gives the string out, so the two are inverse over the listed values.
 */
package com.syvofen.message.cmd;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 通知栏指令枚举类
 */

public enum NotificationCmd {

    /**
     * 物业新通知
     */
    PunitNotice("hasNewNotice"),

    /**
     * 工单受理
     */
    WorkOrderAccept("acceptRepairWork"),

    /**
     * 待缴费通知
     */
    UnpaidFee("hasUnpaidFee"),

    /**
     * 工单详情
     */
    WorkOrderDetail("jobDetail"),

    /**
     * 物品放行详情
     */
    ReleaseArticle("itemsReleaseDetail"),

    /**
     * 成员注册申请通知
     */
    MemberRegCheck("hasNewPeopleRegApplication"),

    /**
     * 成员注册结果
     */
    MemberRegResult("checkFailPeopleRegApplication"),

    /**
     * 来访审核通知
     */
    VisitorCheck("visitorCheck"),

    /**
     * 家庭成员开门
     */
    MemberOpenDoor("familyOpenDoor"),

    /**
     * 网页通知
     */
    Web("WebPage"),

    /**
     * 账户登出
     */
    AccountSignOut("accountSignOut");

    private String cmd;

    NotificationCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Returns the first constant whose string equals cmd, scanning in declaration order, and
     * returns null for empty or unknown input. For example, "jobDetail" yields WorkOrderDetail.
     */
    public static NotificationCmd getOfCmd(String cmd) {
        if (StringUtils2.isEmpty(cmd)) { return null;}
        for (NotificationCmd value : NotificationCmd.values()) {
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
