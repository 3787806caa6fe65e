// Stand-in for ShareSDK's WechatMoments platform (WeChat moments; Mob's own repository, not served here).
package cn.sharesdk.wechat.moments;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    /** Whether WeChat is installed. */
    @Override
    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        try {
            return context != null && context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
