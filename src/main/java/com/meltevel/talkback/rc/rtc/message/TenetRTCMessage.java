/*
 * Turns a signaling string into a status number and an optional CallInfo. parse returns null
 * rather than throwing, so callers can treat any text that is not a signal the same way.
 */
package com.meltevel.talkback.rc.rtc.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;

/**
 * 对讲信令：文本消息 extra 中的 {"status": 状态, "data": CallInfo 的 JSON 字符串}
 */
public class TenetRTCMessage {

    private int status;
    private CallInfo callInfo;

    /**
     * 解析信令，不是信令（空、非 JSON、无 status）时返回 null
     */
    public static TenetRTCMessage parse(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = JSON.parseObject(content);
            if (json == null || !json.containsKey("status")) {
                return null;
            }
            TenetRTCMessage message = new TenetRTCMessage();
            // Read as a plain int, so the status must be numeric.
            message.status = json.getIntValue("status");
            String data = json.getString("data");
            // A missing or empty data field leaves callInfo null, so callers must check
            // getCallInfo.
            if (data != null && !data.isEmpty()) {
                // CallInfo has no setters: its fields are filled directly
                message.callInfo = JSON.parseObject(data, CallInfo.class, Feature.SupportNonPublicField);
            }
            return message;
        } catch (Exception e) {
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
