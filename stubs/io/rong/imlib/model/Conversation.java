// Stand-in for Rong IMLib's Conversation (cn.rongcloud.sdk:im_lib, not served here): only its ConversationType is used.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only PRIVATE is defined here, while the real enum also has group and other conversation
     * types.
     */
    public enum ConversationType {
        PRIVATE
    }
}
