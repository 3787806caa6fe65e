/*
 * Lists share targets. Each has a numeric id, string and icon resources, and the ShareSDK platform
 * name it maps to. appId and appSecret start as null. They are mutable enum state, shared
 * app-wide, and must be set before ShareManager.init copies them into ShareSDK developer info.
 */
package com.meltevel.community.common.share;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meltevel.community.R;

/**
 * 分享平台
 */
public enum Platform {
    WeChat(1, R.string.wechat, R.mipmap.ic_share_wechat, Wechat.NAME),
    WeChatMoments(2, R.string.wechat_moments, R.mipmap.ic_share_wechat_moments, WechatMoments.NAME),
    ShortMessage(3, R.string.short_message, R.mipmap.ic_share_short_message, cn.sharesdk.system.text.ShortMessage.NAME),
    ;

    /**
     * ShareManager.init uses this as both Id and SortId.
     */
    private int id;
    private int nameRes;
    private int iconRes;
    /**
     * Key used both to register developer info and to look up the ShareSDK platform object.
     */
    private String shareName;

    private String appId;
    private String appSecret;

    Platform(int id, int nameRes, int iconRes, String shareName) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.shareName = shareName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getShareName() {
        return shareName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
