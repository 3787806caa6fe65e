// Stand-in for ShareSDK's ShortMessage platform (SMS; Mob's own repository, not served here).
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";
}
