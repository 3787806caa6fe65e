// Stand-in for Rong IMLib's MessageContent (cn.rongcloud.sdk:im_lib, not served here): the content of a message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
