/*
 * Sends one user's message-log requests, each keyed by ruid: listing a page, counting unread
 * entries, marking entries read and deleting them. Each method fills a HashMap and serializes it
 * with the inherited toJsonString. It then passes that string to buildUrl with the endpoint name,
 * and as the form body to HttpClientHolder's postForm. The callback is passed through unchanged,
 * and only the lazily created singleton is kept as state.
 */
package com.syvofen.api2;

import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class MessageApi extends RequestSigner {

    private static MessageApi instance;

    public static MessageApi getInstance() {
        if (instance == null) {
            synchronized (MessageApi.class) {
                if (instance == null) {
                    instance = new MessageApi();
                }
            }
        }
        return instance;
    }

    /**
     * ids is a single string, not a list, and isAll is an int. Both are put in the map as given
     * and posted to deleteMsgLogs.
     */
    public void deleteMessageLogs(String ruid, String ids, int isAll, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("ids", ids);
        values.put("isAll", isAll);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("deleteMsgLogs", data), data, null, callback);
    }

    public void fetchMsgList(String ruid, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getMsgList", data), data, null, callback);
    }

    /**
     * Sends only ruid, with no page, to getUnreadMsgCount.
     */
    public void fetchUnreadMsgCount(String ruid, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getUnreadMsgCount", data), data, null, callback);
    }

    /**
     * Same ids and isAll fields as deleteMessageLogs, posted to updateMsgLogsToRead.
     */
    public void markMsgLogsRead(String ruid, String ids, int isAll, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("ids", ids);
        values.put("isAll", isAll);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("updateMsgLogsToRead", data), data, null, callback);
    }
}
