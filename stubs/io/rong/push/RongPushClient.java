// Stand-in for Rong push's RongPushClient (cn.rongcloud.sdk:push, not served here): keeps the push config; no vendor push here.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    /**
     * The config is only stored, while the real client also sets up vendor push with it.
     */
    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public enum ConversationType {
        PRIVATE
    }
}
