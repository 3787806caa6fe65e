/*
 * One callback that may take an incoming IM message.
 */
package com.meltevel.talkback.rc.rtc.listener;

import io.rong.imlib.model.Message;

/**
 * 收到的每条融云消息先交给它；返回 true 表示已处理
 */
public interface CallMessageListener {

    boolean onMessageReceived(Message message, int left);
}
