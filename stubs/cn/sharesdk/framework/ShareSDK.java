// Stand-in for ShareSDK (Mob's own repository, not served here): knows the platforms the app ships (Wechat, WechatMoments, ShortMessage).
package cn.sharesdk.framework;

import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, HashMap<String, Object>> devInfos = new HashMap<>();

    public static void setPlatformDevInfo(String platformName, HashMap<String, Object> devInfo) {
        devInfos.put(platformName, devInfo);
    }

    /** null for a platform the app does not ship. */
    public static Platform getPlatform(String platformName) {
        Platform platform;
        if (Wechat.NAME.equals(platformName)) {
            platform = new Wechat();
        } else if (WechatMoments.NAME.equals(platformName)) {
            platform = new WechatMoments();
        } else if (ShortMessage.NAME.equals(platformName)) {
            platform = new ShortMessage();
        } else {
            return null;
        }
        platform.setDevInfo(devInfos.get(platformName));
        return platform;
    }
}
