// Stand-in for ShareSDK's Wechat platform (WeChat friends; Mob's own repository, not served here).
package cn.sharesdk.wechat.friends;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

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
